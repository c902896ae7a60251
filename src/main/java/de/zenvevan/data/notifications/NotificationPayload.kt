package de.zenvevan.data.notifications

/**
 * What a local notification shows and opens: the object it is about (id, base id of its series,
 * class name for the deep link), its title and text. notificationId is set by
 * LocalScheduledNotification.
 */
data class NotificationPayload(
    var objectId: Long? = null,
    var notificationId: Int? = null,
    var title: String? = null,
    var text: String? = null,
    var baseId: String? = null,
    var className: String? = null
)
