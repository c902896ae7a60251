package de.zenvevan.utils.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import de.zenvevan.R;

/**
 * Notification channels of the app: one per category (Android 8+).
 */
public class NotificationUtils {

    public enum Category {
        UNDEFINED
    }

    public static void createNotificationsChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        for (Category category : Category.values()) {
            manager.createNotificationChannel(new NotificationChannel(category.name(),
                    context.getString(R.string.notification_channel_default), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
