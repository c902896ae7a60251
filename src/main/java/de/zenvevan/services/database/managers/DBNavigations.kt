package de.zenvevan.services.database.managers

import de.zenvevan.data.navigation.NavigationGroups
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.navigation.NavigationGroupsRealm
import io.realm.Realm

/**
 * The stored navigation menus. Each call closes the passed Realm, so an instance serves one call.
 */
class DBNavigations(val realm: Realm = Realm.getDefaultInstance()) {

    /**
     * The row's id is never set here and keeps DBConstants.DEFAULT_ID, so insertOrUpdate replaces
     * the one stored menu set.
     */
    fun save(navigationGroups: NavigationGroups) {
        realm.useTransaction { it.insertOrUpdate(NavigationGroupsRealm().createRealmInstance(navigationGroups)) }
    }

    /**
     * Null when no menus were stored yet.
     */
    fun loadNavigationGroups(): NavigationGroups? = realm.use {
        // Detached inside use, before the Realm closes, so the returned groups stay readable
        // afterwards.
        it.where(NavigationGroupsRealm::class.java).findFirst()?.detachRealmInstance()
    }
}
