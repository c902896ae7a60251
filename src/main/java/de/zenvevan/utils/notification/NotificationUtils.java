package de.zenvevan.utils.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import de.zenvevan.R;

/**
 * Notification channels of the app: one per category (Android 8+).
 */
public class NotificationUtils {

    public enum Category {
        UNDEFINED,
        FAVORITE_ACTIVITIES
    }

    public static final String EXTRA_NOTIFICATION_ID = "notificationId";
    public static final String EXTRA_GA_TRACKING_CATEGORY = "gaTrackingCategory";
    public static final String EXTRA_NOTIFICATION_CATEGORY = "notification_category";

    public static void createNotificationsChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        for (Category category : Category.values()) {
            manager.createNotificationChannel(new NotificationChannel(category.name(),
                    context.getString(R.string.notification_channel_default), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Posts a notification in the category's channel (tagged with the category name); its tap starts
     * the intent, which gets the notification extras (id, category, GA category) that the opened
     * screen reads to track and remove it.
     */
    public static void showNotification(Context context, int notificationId, Category category, String gaTrackingCategory,
                                        String title, String text, Intent intent) {
        createNotificationsChannels(context);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        intent.putExtra(EXTRA_GA_TRACKING_CATEGORY, gaTrackingCategory);
        intent.putExtra(EXTRA_NOTIFICATION_CATEGORY, category.name());
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, category.name())
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(category.name(), notificationId, builder.build());
    }

    /**
     * Removes the notification posted under that id and category (null: untagged).
     */
    public static void cancelNotification(Context context, int notificationId, String category) {
        if (context == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(category, notificationId);
    }
}
