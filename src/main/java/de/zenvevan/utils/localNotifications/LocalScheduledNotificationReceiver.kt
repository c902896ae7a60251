package de.zenvevan.utils.localNotifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import de.zenvevan.utils.Utils
import de.zenvevan.utils.notification.NotificationUtils

/**
 * Fired by the alarm of a stored LocalScheduledNotification: posts it (its tap opens the
 * activities tab on the object, through the deep-link extras) and deletes the schedule.
 */
class LocalScheduledNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val scheduleId = intent.getIntExtra(EXTRA_SCHEDULE_ID, 0)
        val schedule = DBLocalScheduledNotification().loadAllSchedules().firstOrNull { it.objectId == scheduleId } ?: return
        val payload = schedule.notificationPayload ?: return
        val extras = Bundle().apply {
            putString(EXTRA_CHILD_ID, payload.objectId?.toString())
            putString(EXTRA_CHILD_KEY, payload.className)
            putString(EXTRA_CHILD_BASE_ID, payload.baseId)
        }
        val openIntent = Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.ACTIVITIES, null, extras)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        NotificationUtils.showNotification(context, schedule.objectId, schedule.category, GA_CATEGORY,
            payload.title, payload.text, openIntent)
        DBLocalScheduledNotification().delete(schedule)
    }

    companion object {
        const val EXTRA_SCHEDULE_ID = "local.schedule.id"
        const val EXTRA_CHILD_ID = "child.id"
        const val EXTRA_CHILD_KEY = "child.key"
        const val EXTRA_CHILD_BASE_ID = "child.base.id"
        private const val GA_CATEGORY = "Local notification"

        fun setAlarm(context: Context, schedule: LocalScheduledNotification) {
            val fireDate = schedule.fireDate ?: return
            alarmManager(context).setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, fireDate.millis, pendingIntent(context, schedule))
        }

        fun cancelAlarm(context: Context, schedule: LocalScheduledNotification) {
            alarmManager(context).cancel(pendingIntent(context, schedule))
        }

        private fun alarmManager(context: Context) = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        private fun pendingIntent(context: Context, schedule: LocalScheduledNotification): PendingIntent {
            val intent = Intent(context, LocalScheduledNotificationReceiver::class.java)
                .putExtra(EXTRA_SCHEDULE_ID, schedule.objectId)
            return PendingIntent.getBroadcast(context, schedule.objectId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
