/*
 * Counts activity starts, stops, creations and destructions to tell registered listeners when the
 * app enters the foreground, goes to the background, or has no activities left. The inBackground
 * flag makes each foreground or background change announced once. onTrimMemory is a plain method,
 * not an override, so it only runs when the app forwards it.
 */
package de.zenvevan.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the started and created activities of the app: the first started one brings the app to
 * the foreground, the last stopped one (or hiding the UI) sends it to the background, and the last
 * destroyed one ends it.
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    public interface OnApplicationStateChangeListener {
        void onApplicationDidEnterBackground();

        void onApplicationWillEnterForeground();

        void onApplicationDidDestroyed();
    }

    private final List<OnApplicationStateChangeListener> listeners = new ArrayList<>();
    private int startedActivities;
    private int createdActivities;
    /**
     * Starts as true so that the first activity start announces the foreground.
     */
    private boolean inBackground = true;

    public void addApplicationStateListener(OnApplicationStateChangeListener listener) {
        listeners.add(listener);
    }

    public void onTrimMemory(int level) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // The UI can be hidden while activities are still started. The flag is set here, so
            // the next onActivityStarted announces the foreground again.
            enterBackground();
        }
    }

    private void enterBackground() {
        if (inBackground) return;
        inBackground = true;
        // Notifying a copy lets a listener register listeners during the loop without a
        // ConcurrentModificationException.
        for (OnApplicationStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onApplicationDidEnterBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivities++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (inBackground) {
            inBackground = false;
            for (OnApplicationStateChangeListener listener : new ArrayList<>(listeners)) {
                listener.onApplicationWillEnterForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            enterBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivities--;
        // A destroy caused by a configuration change, such as a rotation, is skipped because the
        // activity is recreated. For example, a single rotating activity brings the count to 0 and
        // nothing is announced.
        if (createdActivities == 0 && !activity.isChangingConfigurations()) {
            for (OnApplicationStateChangeListener listener : new ArrayList<>(listeners)) {
                listener.onApplicationDidDestroyed();
            }
        }
    }
}
