/*
 * Keeps locally scheduled notifications in Realm. It saves and deletes single entries and loads
 * either all of them or those of one category as plain objects. Each load closes the held Realm
 * through use, so an instance serves only one load.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.services.database.DBConstants
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.LocalScheduledNotificationRealm
import de.zenvevan.utils.notification.NotificationUtils
import io.realm.Realm
import io.realm.RealmList

class DBLocalScheduledNotification(val realm: Realm = Realm.getDefaultInstance()) {

    fun save(localScheduledNotification: LocalScheduledNotification) {
        realm.useTransaction { bgRealm ->
            val data = LocalScheduledNotificationRealm().createRealmInstance(localScheduledNotification)
            bgRealm.insertOrUpdate(data)
        }
    }

    fun delete(scheduledNotification: LocalScheduledNotification) {
        realm.useTransaction { bgRealm ->
            DBFind.byPrimaryKey(bgRealm, LocalScheduledNotificationRealm::class.java, scheduledNotification.objectId)?.deleteFromRealm()
        }
    }

    fun loadAllSchedules(ofCategory: NotificationUtils.Category): List<LocalScheduledNotification> = realm.use {
        // The category is matched by enum name, so renaming a Category constant stops matching
        // entries saved under the old name.
        val schedules = realm.where(LocalScheduledNotificationRealm::class.java)
                .equalTo(DBConstants.COLUMN_CATEGORY, ofCategory.name)
                .findAll()

        val data = RealmList<LocalScheduledNotificationRealm>()
        data.addAll(it.copyFromRealm(schedules))
        data.detachRealmList()
    }

    fun loadAllSchedules(): List<LocalScheduledNotification> = realm.use {
        val schedules = realm.where(LocalScheduledNotificationRealm::class.java)
                .findAll()
        val data = RealmList<LocalScheduledNotificationRealm>()
        data.addAll(it.copyFromRealm(schedules))
        data.detachRealmList()
    }
}
