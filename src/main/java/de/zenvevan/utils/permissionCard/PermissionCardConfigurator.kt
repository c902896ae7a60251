package de.zenvevan.utils.permissionCard

import de.zenvevan.presentation.components.views.PermissionCardView

/**
 * Builds the permission card of the home screen: while the analytics choice is not made, a card
 * that opens AnalyticsPermissionActivity; null once the choice is made.
 */
class PermissionCardConfigurator(private val permissionRequestUtils: PermissionRequestUtils) {

    fun createPermissionsLayout(): PermissionCardView? {
        val context = permissionRequestUtils.context ?: return null
        if (!permissionRequestUtils.isAnalyticsPermissionNeeded()) return null
        return PermissionCardView(context).apply {
            setOnRequestClickListener { permissionRequestUtils.requestAnalyticsPermission() }
        }
    }
}
