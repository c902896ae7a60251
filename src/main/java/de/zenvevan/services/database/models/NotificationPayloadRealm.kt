/*
 * Copies the six fields of a NotificationPayload into a row and back. The row has no primary key,
 * so it has no identity of its own and exists only inside the row that holds it.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.notifications.NotificationPayload
import io.realm.RealmObject

/**
 * Stored form of a NotificationPayload, kept inside its LocalScheduledNotificationRealm.
 */
open class NotificationPayloadRealm(
    var objectId: Long? = null,
    var notificationId: Int? = null,
    var title: String? = null,
    var text: String? = null,
    var baseId: String? = null,
    var className: String? = null
) : RealmObject(), RealmPersistable<NotificationPayload, NotificationPayloadRealm> {

    override fun detachRealmInstance() =
        NotificationPayload(objectId, notificationId, title, text, baseId, className)

    /**
     * Every field is nullable and copied as it is, so a payload saved with no notificationId also
     * loads back with none.
     */
    override fun createRealmInstance(referenceObject: NotificationPayload) = apply {
        objectId = referenceObject.objectId
        notificationId = referenceObject.notificationId
        title = referenceObject.title
        text = referenceObject.text
        baseId = referenceObject.baseId
        className = referenceObject.className
    }
}
