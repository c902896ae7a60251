/*
 * Describes a notification scheduled on the device, whose id is derived at construction instead of
 * being supplied. The init block overwrites objectId and notificationPayloadDescription, so any
 * values passed for them are always discarded. Equality, hashing and toString then use those
 * derived values.
 */
package de.zenvevan.data.notifications

import de.zenvevan.utils.notification.NotificationUtils
import org.joda.time.DateTime

data class LocalScheduledNotification(
    var fireDate: DateTime? = null,
    var notificationPayload: NotificationPayload? = null,
    var category: NotificationUtils.Category = NotificationUtils.Category.UNDEFINED,
    var objectId: Int = 0,
    var notificationPayloadDescription: String? = null
) {

    init {
        // Id is derived from the category and the payload's object id
        val notificationId = category.name.hashCode() + (notificationPayload?.objectId?.hashCode() ?: 0)
        // This sets the id on the payload instance the caller passed in, and it is skipped when
        // the payload is null.
        notificationPayload?.notificationId = notificationId
        objectId = notificationId

        // A null payload yields the text "null" here, so this property is never null after
        // construction.
        notificationPayloadDescription = notificationPayload.toString()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalScheduledNotification) return false

        if (fireDate != other.fireDate) return false
        if (notificationPayload != other.notificationPayload) return false
        if (category != other.category) return false
        if (objectId != other.objectId) return false
        if (notificationPayloadDescription != other.notificationPayloadDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fireDate?.hashCode() ?: 0
        result = 31 * result + (notificationPayload?.hashCode() ?: 0)
        result = 31 * result + category.hashCode()
        result = 31 * result + objectId
        result = 31 * result + (notificationPayloadDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "[id=$objectId, category=${category.name}, fireDate=$fireDate, payloadDescription=$notificationPayloadDescription ]"
    }

}
