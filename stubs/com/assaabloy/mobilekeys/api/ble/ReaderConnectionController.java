// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.ble.ReaderConnectionController (the SDK is
// not served by any registry): scanning for readers in the foreground, shown by the notification
// it is given (posted while scanning, removed when it stops).
package com.assaabloy.mobilekeys.api.ble;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class ReaderConnectionController {
    public static final int SCANNING_NOTIFICATION_ID = 0x5ca1;

    private final Context context;
    private boolean scanning;

    public ReaderConnectionController(Context context) {
        this.context = context;
    }

    public synchronized void startForegroundScanning(Notification notification) {
        scanning = true;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.notify(SCANNING_NOTIFICATION_ID, notification);
    }

    public synchronized void stopScanning() {
        scanning = false;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(SCANNING_NOTIFICATION_ID);
    }

    public synchronized boolean isScanning() {
        return scanning;
    }
}
