package de.zenvevan.utils.localNotifications.custom

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import de.zenvevan.R
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.localNotifications.LocalScheduledNotificationReceiver
import de.zenvevan.utils.notification.NotificationUtils
import org.joda.time.DateTime

/**
 * Reminders to confirm a booking: one per booking at its askForConfirmationAt, stored with
 * DBLocalScheduledNotification and set as an alarm for LocalScheduledNotificationReceiver. The
 * reminder opens the booking on the bookings tab; its two actions open it with "child.action"
 * (confirm or cancel), which the details screen then carries out.
 */
object BookingsLocalNotificationsManager {
    const val EXTRA_CHILD_ACTION = "child.action"
    const val ACTION_CONFIRM = "booking_reservation_confirm"
    const val ACTION_CANCEL = "booking_reservation_cancel"
    private const val GA_CATEGORY = "Booking reminder"

    private val category = NotificationUtils.Category.BOOKINGS

    /**
     * Stores the booking's reminder at its askForConfirmationAt (none without a time or once it
     * has passed).
     */
    fun scheduleNotification(booking: Booking<*>) {
        val fireDate = booking.askForConfirmationAt?.let { UtilsDate.stringToDateTime(it) } ?: return
        if (!fireDate.isAfterNow) return
        val schedule = createSchedule(booking, fireDate)
        DBLocalScheduledNotification().save(schedule)
        LocalScheduledNotificationReceiver.setAlarm(ApplicationProvider.context(), schedule)
    }

    /**
     * Drops the booking's stored reminder, its alarm and a posted reminder notification.
     */
    fun cancelNotification(booking: Booking<*>) {
        val context = ApplicationProvider.context()
        val schedule = createSchedule(booking, DateTime.now())
        LocalScheduledNotificationReceiver.cancelAlarm(context, schedule)
        DBLocalScheduledNotification().delete(schedule)
        NotificationUtils.cancelNotification(context, schedule.objectId, category.name)
    }

    /**
     * Posts the reminder of a stored schedule (its alarm went off) and forgets the schedule.
     */
    fun showNotification(context: Context, schedule: LocalScheduledNotification) {
        val payload = schedule.notificationPayload ?: return
        val id = schedule.objectId
        fun openIntent(action: String?): Intent {
            val extras = Bundle().apply {
                putString(LocalScheduledNotificationReceiver.EXTRA_CHILD_ID, payload.objectId?.toString())
                putString(LocalScheduledNotificationReceiver.EXTRA_CHILD_KEY, payload.className)
                action?.let { putString(EXTRA_CHILD_ACTION, it) }
                putInt(NotificationUtils.EXTRA_NOTIFICATION_ID, id)
                putString(NotificationUtils.EXTRA_GA_TRACKING_CATEGORY, GA_CATEGORY)
                putString(NotificationUtils.EXTRA_NOTIFICATION_CATEGORY, category.name)
            }
            return Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.BOOKINGS, null, extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        fun pending(requestOffset: Int, action: String?) = PendingIntent.getActivity(context, id + requestOffset, openIntent(action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        NotificationUtils.createNotificationsChannels(context)
        val notification = NotificationCompat.Builder(context, category.name)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(payload.title)
            .setContentText(payload.text)
            .setAutoCancel(true)
            .setContentIntent(pending(0, null))
            .addAction(0, context.getString(R.string.booking_reservation_confirm_button), pending(1, ACTION_CONFIRM))
            .addAction(0, context.getString(R.string.booking_reservation_cancel_button), pending(2, ACTION_CANCEL))
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(category.name, id, notification)
        DBLocalScheduledNotification().delete(schedule)
    }

    private fun createSchedule(booking: Booking<*>, fireDate: DateTime): LocalScheduledNotification {
        val context = ApplicationProvider.context()
        val title = context.getString(R.string.booking_reminder_title, booking.bookable.title)
        val payload = NotificationPayload(booking.id, null, title, context.getString(R.string.booking_reminder_text), null,
            Booking::class.java.name)
        return LocalScheduledNotification(fireDate, payload, category)
    }
}
