/*
 * Stores a whole NavigationGroups as one JSON string in a single row with the fixed id DEFAULT_ID.
 * DBNavigations.save writes it with insertOrUpdate, so a new save replaces the previous menus.
 */
package de.zenvevan.services.database.models.navigation

import com.google.gson.Gson
import de.zenvevan.data.navigation.NavigationGroups
import de.zenvevan.services.database.DBConstants
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The last navigation menus the server answered, kept as their JSON (one row).
 */
open class NavigationGroupsRealm(
    @PrimaryKey var id: Int = DBConstants.DEFAULT_ID,
    var navigationsJson: String? = null
) : RealmPersistable<NavigationGroups, NavigationGroupsRealm>, RealmObject() {

    /**
     * A null column loads as an empty NavigationGroups() instead of null. DBNavigations returns
     * null only when no row exists at all.
     */
    override fun detachRealmInstance(): NavigationGroups =
        navigationsJson?.let { GSON.fromJson(it, NavigationGroups::class.java) } ?: NavigationGroups()

    override fun createRealmInstance(referenceObject: NavigationGroups) = apply {
        navigationsJson = GSON.toJson(referenceObject)
    }

    /**
     * One Gson instance shared by every NavigationGroupsRealm; it is separate from the
     * VolleyManager Gson that ActivityRealm uses.
     */
    private companion object {
        val GSON = Gson()
    }
}
