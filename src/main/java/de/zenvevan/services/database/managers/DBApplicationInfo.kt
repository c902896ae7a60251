/*
 * Saves and reads the single ApplicationInfo record in Realm, converting between the plain model
 * and its Realm form.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.ApplicationInfoRealm
import io.realm.Realm

class DBApplicationInfo(val realm: Realm = Realm.getDefaultInstance()) {

    fun save(applicationInfo: ApplicationInfo) {
        realm.useTransaction { bgRealm ->
            val data = ApplicationInfoRealm().createRealmInstance(applicationInfo)
            bgRealm.insertOrUpdate(data)
        }
    }

    /**
     * use closes this Realm after reading, so this instance cannot serve further calls. A detached
     * copy is returned instead of the live object.
     */
    fun loadApplicationInfo(): ApplicationInfo? = realm.use {
        val applicationInfo = it.where(ApplicationInfoRealm::class.java).findFirst()
        applicationInfo?.detachRealmInstance()
    }
}
