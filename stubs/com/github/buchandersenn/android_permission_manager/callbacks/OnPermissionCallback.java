// Stand-in for android-permission-manager's com.github.buchandersenn.android_permission_manager.
// callbacks.OnPermissionCallback (the library is not served by any registry): the outcome of a
// runtime permission request.
package com.github.buchandersenn.android_permission_manager.callbacks;

import com.github.buchandersenn.android_permission_manager.PermissionRequest;

public interface OnPermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();

    void onPermissionShowRationale(PermissionRequest permissionRequest);
}
