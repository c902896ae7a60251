// Stand-in for android-permission-manager's com.github.buchandersenn.android_permission_manager.
// PermissionRequest (the library is not served by any registry): the permissions of one runtime
// request, handed to OnPermissionCallback.onPermissionShowRationale.
package com.github.buchandersenn.android_permission_manager;

public class PermissionRequest {
    final String[] permissions;

    public PermissionRequest(String... permissions) {
        this.permissions = permissions.clone();
    }
}
