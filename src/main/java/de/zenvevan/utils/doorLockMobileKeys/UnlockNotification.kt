/*
 * Builds the low-importance notification with a small icon, the app's primary color and secret
 * lock-screen visibility. On Android O and later, create() registers the channel first, so the
 * builder's CHANNEL_ID refers to an existing channel.
 */
package de.zenvevan.utils.doorLockMobileKeys

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import de.zenvevan.R

object UnlockNotification {

    /**
     * The same id is used to register the channel and to build the notification. They must match,
     * or posting fails on Android O and later.
     */
    private const val CHANNEL_ID = "unlock"

    fun create(context: Context): Notification {
        // Channels exist only from API 26; older versions ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context)
        }
        val notificationBuilder = notificationBuilder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle("")
                .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(""))
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)

        return notificationBuilder.build()
    }

    /**
     * Registers the notification channel [CHANNEL_ID].
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(context: Context) {
        // Calling this on every create() is allowed, because re-registering an existing channel id
        // does not change its importance.
        val channel = NotificationChannel(CHANNEL_ID, "asd", NotificationManager.IMPORTANCE_LOW)
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager!!.createNotificationChannel(channel)
    }

    private fun notificationBuilder(context: Context, channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
            .setColor(ContextCompat.getColor(context, R.color.app_primary_color))
    }
}
