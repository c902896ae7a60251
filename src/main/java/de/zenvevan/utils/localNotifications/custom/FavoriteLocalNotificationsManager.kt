package de.zenvevan.utils.localNotifications.custom

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.localNotifications.LocalScheduledNotificationReceiver
import de.zenvevan.utils.notification.NotificationUtils
import org.joda.time.DateTime

/**
 * Reminders of the favourite activities (when the user switched them on): one per favourite,
 * [LEAD_MINUTES] before its start, stored with DBLocalScheduledNotification and set as an alarm
 * for LocalScheduledNotificationReceiver.
 */
object FavoriteLocalNotificationsManager {

    /** How long before an activity's start its reminder shows. */
    const val LEAD_MINUTES = 15

    private val category = NotificationUtils.Category.FAVORITE_ACTIVITIES

    private val isEnabled: Boolean
        get() = PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled

    /**
     * Switch on: a reminder per favourite that starts later; switch off: every reminder of the
     * favourites is cancelled.
     */
    fun scheduleFavoriteActivitiesNotifications(enabled: Boolean) {
        cancelAll()
        if (enabled) {
            ActivitiesManager.getFavoriteActivities().forEach { schedule(it) }
        }
    }

    /**
     * The activity became a favourite (reminder, when switched on) or stopped being one (its
     * reminder is cancelled). Uses the activity passed in, as the stored favourite may not be
     * written yet.
     */
    fun scheduleFavoriteActivityNotificationIfNecessary(activity: Activity, isFavorite: Boolean) {
        if (isFavorite && isEnabled) {
            schedule(activity)
        } else {
            cancel(createSchedule(activity, activity.start ?: DateTime.now()))
        }
    }

    /**
     * New activities were stored: the reminders are rebuilt from the stored favourites, so a moved
     * start moves its reminder and a removed one loses it.
     */
    fun updateFavoriteActivitiesNotificationsSchedules() {
        if (isEnabled) {
            scheduleFavoriteActivitiesNotifications(true)
        }
    }

    private fun schedule(activity: Activity) {
        val start = activity.start ?: return
        val fireDate = start.minusMinutes(LEAD_MINUTES)
        if (!fireDate.isAfterNow) return
        val schedule = createSchedule(activity, fireDate)
        DBLocalScheduledNotification().save(schedule)
        LocalScheduledNotificationReceiver.setAlarm(ApplicationProvider.context(), schedule)
    }

    private fun createSchedule(activity: Activity, fireDate: DateTime): LocalScheduledNotification {
        val text = activity.start?.let {
            ApplicationProvider.context().getString(R.string.favorite_activity_reminder_text, UtilsDate.getTimeFormatted(it))
        }
        val payload = NotificationPayload(activity.id, null, activity.title, text, activity.baseId, Activity::class.java.name)
        return LocalScheduledNotification(fireDate, payload, category)
    }

    private fun cancel(schedule: LocalScheduledNotification) {
        LocalScheduledNotificationReceiver.cancelAlarm(ApplicationProvider.context(), schedule)
        DBLocalScheduledNotification().delete(schedule)
    }

    private fun cancelAll() {
        DBLocalScheduledNotification().loadAllSchedules(category).forEach { cancel(it) }
    }
}
