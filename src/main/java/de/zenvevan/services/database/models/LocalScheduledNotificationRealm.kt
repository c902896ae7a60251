/*
 * Persists locally scheduled notifications in Realm, keyed by objectId, and converts them to and
 * from the LocalScheduledNotification model. The fire date is stored as epoch milliseconds. The
 * category is stored as the enum constant's name. The payload is kept as a nested
 * NotificationPayloadRealm that converts itself.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.utils.TimeZoneManager
import de.zenvevan.utils.notification.NotificationUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import org.joda.time.DateTime

@RealmClass
open class LocalScheduledNotificationRealm(
    @PrimaryKey
    var objectId: Int = 0,
    var fireDate: Long? = null,
    var notificationPayload: NotificationPayloadRealm? = null,
    var notificationPayloadDescription: String? = null,
    @RealmField("category")
    var category: String? = null
) : RealmPersistable<LocalScheduledNotification, LocalScheduledNotificationRealm>, RealmObject() {

    override fun detachRealmInstance(): LocalScheduledNotification {
        return LocalScheduledNotification().apply {
            this.objectId = this@LocalScheduledNotificationRealm.objectId
            // Joda treats a null instant as the current time, so a missing fireDate comes back as
            // now, shown in displayTimeZone; for example, 0 becomes the epoch start rendered in
            // that zone.
            this.fireDate = DateTime(
                this@LocalScheduledNotificationRealm.fireDate,
                TimeZoneManager.displayTimeZone
            )
            this.notificationPayload =
                this@LocalScheduledNotificationRealm.notificationPayload?.detachRealmInstance()
            // A null column maps to UNDEFINED, but a stored name that matches no constant makes
            // valueOf throw IllegalArgumentException.
            this.category =
                this@LocalScheduledNotificationRealm.category?.let { NotificationUtils.Category.valueOf(it) }
                    ?: NotificationUtils.Category.UNDEFINED
            this.notificationPayloadDescription =
                this@LocalScheduledNotificationRealm.notificationPayloadDescription
        }
    }

    override fun createRealmInstance(referenceObject: LocalScheduledNotification): LocalScheduledNotificationRealm {
        // Fills this receiver in place and returns it.
        return apply {
            this.objectId = referenceObject.objectId
            // A null fire date is stored as null; otherwise it is stored as milliseconds since the
            // epoch, which detachRealmInstance turns back into a DateTime.
            this.fireDate = referenceObject.fireDate?.millis
            this.notificationPayload = referenceObject.notificationPayload?.let {
                // Builds a new nested Realm payload from the plain payload on each call.
                NotificationPayloadRealm(
                ).createRealmInstance(it)
            }
            // Writes the enum name, the exact string valueOf expects when reading.
            this.category = referenceObject.category.name
            this.notificationPayloadDescription = referenceObject.notificationPayloadDescription
        }
    }
}
