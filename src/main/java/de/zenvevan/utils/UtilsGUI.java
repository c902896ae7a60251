package de.zenvevan.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class UtilsGUI {

    public static void changeStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }
}
