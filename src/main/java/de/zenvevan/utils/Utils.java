package de.zenvevan.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class Utils {

    /**
     * The app's label.
     */
    public static String getApplicationName() {
        Context context = ApplicationProvider.context();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The app's version name, empty if the package cannot be read.
     */
    public static String getApplicationVersion() {
        Context context = ApplicationProvider.context();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Runs the runnable later on the main thread.
     */
    public static void runOnUIThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
