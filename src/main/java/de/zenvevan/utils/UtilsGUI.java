package de.zenvevan.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class UtilsGUI {

    /**
     * Before Lollipop a list under a collapsing app bar needed nested scrolling switched on; from
     * Lollipop on the list does it itself, so nothing is left to do.
     */
    public static void adjustNestedScrollContentOnPreLollipopDevices(android.view.View scrollingView,
                                                                     com.google.android.material.appbar.AppBarLayout appBarLayout) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP && scrollingView != null) {
            androidx.core.view.ViewCompat.setNestedScrollingEnabled(scrollingView, true);
        }
    }

    public static void changeStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }
}
