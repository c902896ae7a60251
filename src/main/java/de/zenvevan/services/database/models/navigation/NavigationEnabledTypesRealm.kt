/*
 * Stores the flags that say which sections the navigation enables: activities, bookings,
 * directories, offers and kids club. They are kept in one row with the fixed id
 * DBConstants.DEFAULT_ID and converted to NavigationEnabledTypes and back.
 */
package de.zenvevan.services.database.models.navigation

import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.services.database.DBConstants
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm implementation of [NavigationEnabledTypes] (one row).
 */
open class NavigationEnabledTypesRealm(
    @PrimaryKey var id: Int = DBConstants.DEFAULT_ID,
    var activitiesEnabled: Boolean = false,
    var bookingsEnabled: Boolean = false,
    var directoriesEnabled: Boolean = false,
    var offersEnabled: Boolean = false,
    var kidsClubEnabled: Boolean = false
) : RealmPersistable<NavigationEnabledTypes, NavigationEnabledTypesRealm>, RealmObject() {

    /**
     * The arguments are positional, so their order must match the NavigationEnabledTypes
     * constructor.
     */
    override fun detachRealmInstance() =
        NavigationEnabledTypes(activitiesEnabled, bookingsEnabled, directoriesEnabled, offersEnabled, kidsClubEnabled)

    /**
     * id is never set here and stays DEFAULT_ID, so every instance filled this way has the same
     * primary key and refers to the same single row.
     */
    override fun createRealmInstance(referenceObject: NavigationEnabledTypes) = apply {
        activitiesEnabled = referenceObject.activitiesEnabled
        bookingsEnabled = referenceObject.bookingsEnabled
        directoriesEnabled = referenceObject.directoriesEnabled
        offersEnabled = referenceObject.offersEnabled
        kidsClubEnabled = referenceObject.kidsClubEnabled
    }
}
