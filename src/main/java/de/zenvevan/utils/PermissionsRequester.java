package de.zenvevan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.buchandersenn.android_permission_manager.PermissionRequest;
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionCallback;

/**
 * Runtime permission requests of an activity: granted at once when held, else asked for and
 * answered through the activity's onRequestPermissionsResult. A permission the user refused before
 * gets the rationale callback instead of a new request.
 */
public class PermissionsRequester {
    /**
     * Activities must pass this code through; results with other codes are left to them.
     */
    public static final int LOCATION_REQUEST_CODE = 4711;

    private final Activity activity;
    /**
     * Only one request waits at a time. A second request before the answer replaces this callback,
     * and the first then gets no answer.
     */
    private OnPermissionCallback pendingCallback;

    public PermissionsRequester(Activity activity) {
        this.activity = activity;
    }

    public void requestLocationPermission(OnPermissionCallback callback) {
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // No request is made here; after showing the rationale, the callback has to ask again.
            callback.onPermissionShowRationale(new PermissionRequest(permission));
        } else {
            pendingCallback = callback;
            ActivityCompat.requestPermissions(activity, new String[]{permission}, LOCATION_REQUEST_CODE);
        }
    }

    /**
     * The answer to a request of this requester; false for other request codes.
     */
    public boolean onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != LOCATION_REQUEST_CODE || pendingCallback == null) return false;
        OnPermissionCallback callback = pendingCallback;
        // Cleared before the callback runs, so a callback that asks again can set a new pending
        // one.
        pendingCallback = null;
        // Empty grantResults (an interrupted request) counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
        return true;
    }
}
