package de.zenvevan.utils.permissionCard

import android.app.Activity
import android.content.Context
import android.content.Intent
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.AnalyticsPermissionActivity

/**
 * The permissions the app asks the user for in its cards: the analytics choice, asked until the
 * user enabled or disabled tracking (AnalyticsPermissionActivity).
 */
class PermissionRequestUtils(val context: Context?) {

    fun isAnalyticsPermissionNeeded(): Boolean = !PreferencesManager.instance().isGATrackingConfirmed

    fun requestAnalyticsPermission() {
        val context = context ?: return
        val intent = Intent(context, AnalyticsPermissionActivity::class.java)
        if (context is Activity) {
            context.startActivityForResult(intent, AnalyticsPermissionActivity.ANALYTICS_SHOW_REQUEST_CODE)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
