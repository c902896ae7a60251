/*
 * Holds five on/off flags for the hotel's content areas, all false by default, and compares a
 * stored set with a newly received one.
 */
package de.zenvevan.data.navigation

import java.io.Serializable

/**
 * Which content areas the hotel enables; a change invalidates the locally stored content.
 */
class NavigationEnabledTypes(
    var activitiesEnabled: Boolean = false,
    var bookingsEnabled: Boolean = false,
    var directoriesEnabled: Boolean = false,
    var offersEnabled: Boolean = false,
    var kidsClubEnabled: Boolean = false
) : Serializable {

    /**
     * Compares the flags one by one and returns false for a null other, so a missing earlier set
     * counts as a change. For example, activitiesEnabled true against false differs.
     */
    fun isTheSameAs(other: NavigationEnabledTypes?): Boolean =
        other != null && activitiesEnabled == other.activitiesEnabled && bookingsEnabled == other.bookingsEnabled &&
            directoriesEnabled == other.directoriesEnabled && offersEnabled == other.offersEnabled &&
            kidsClubEnabled == other.kidsClubEnabled
}
