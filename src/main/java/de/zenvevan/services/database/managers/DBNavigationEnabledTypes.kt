package de.zenvevan.services.database.managers

import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.navigation.NavigationEnabledTypesRealm
import io.realm.Realm

/**
 * The stored enabled content types. Each call closes the passed Realm, so an instance serves one
 * call.
 */
class DBNavigationEnabledTypes(val realm: Realm = Realm.getDefaultInstance()) {

    fun save(navigationEnabledTypes: NavigationEnabledTypes) {
        realm.useTransaction { it.insertOrUpdate(NavigationEnabledTypesRealm().createRealmInstance(navigationEnabledTypes)) }
    }

    /**
     * The stored types; none enabled when nothing was stored yet.
     */
    fun loadNavigationEnabledTypes(): NavigationEnabledTypes = realm.use {
        // With nothing stored this returns a new default object, which is not saved.
        it.where(NavigationEnabledTypesRealm::class.java).findFirst()?.detachRealmInstance() ?: NavigationEnabledTypes()
    }

    /**
     * Null when nothing was stored yet.
     */
    fun loadStoredNavigationEnabledTypes(): NavigationEnabledTypes? = realm.use {
        // Unlike loadNavigationEnabledTypes, this tells "never stored" apart from "stored with
        // nothing enabled".
        it.where(NavigationEnabledTypesRealm::class.java).findFirst()?.detachRealmInstance()
    }
}
