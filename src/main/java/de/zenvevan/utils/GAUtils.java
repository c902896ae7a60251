package de.zenvevan.utils;

import android.app.Activity;
import android.app.Application;

import timber.log.Timber;

/**
 * Screen tracking of the app. No analytics service is linked into this build, so the tracker
 * writes each tracked screen to the log, named after the activity that shows it.
 */
public class GAUtils {
    /**
     * Tracking is on only once startTracker has set this.
     */
    private static Application sApplication;

    public static void startTracker(Application application) {
        sApplication = application;
    }

    public static void trackScreenName(String screenName, Activity activity) {
        // Nothing is tracked before the tracker was started or without a screen.
        if (sApplication == null || activity == null || isTrackingDisabled()) return;
        Timber.i("screen %s (%s)", screenName, activity.getClass().getSimpleName());
    }

    /** An event on a content object (a button of its details screen, ...), logged like the screens. */
    public static void trackObjectEvent(Object object, String categoryPrefix, String action, String label, long value) {
        // The object's class name becomes the category after categoryPrefix.
        if (sApplication == null || object == null || isTrackingDisabled()) return;
        Timber.i("event %s %s: %s (%s) %d", categoryPrefix, object.getClass().getSimpleName(), action, label, value);
    }

    /** A details screen of a content (e.g. "Booking Activity") with the content's title. */
    public static void trackDetailsScreen(String screenName, String title, Activity activity) {
        // Example: "Booking Activity" with title "Spa" is tracked as "Booking Activity Spa".
        trackScreenName(screenName + " " + title, activity);
    }

    /** The user turned tracking off (AnalyticsPermissionActivity): nothing is tracked. */
    private static boolean isTrackingDisabled() {
        // Read on every call, so turning tracking off takes effect at once.
        return de.zenvevan.managers.PreferencesManager.Companion.instance().isGATrackingDisabled();
    }
}
