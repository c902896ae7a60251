/*
 * Opens the profile and password pages by appending fixed paths to Constants.SPA_TUI_BLUE_LINK.
 * Utils.browseWebPage shows an error dialog when no app can open the address.
 */
package de.zenvevan.utils

import android.app.Activity

/**
 * The brand provider's account pages (Constants.SPA_TUI_BLUE_LINK), opened in the browser.
 */
object TuiBlueAccountLinksUtils {
    private const val MY_DATA_PATH = "/account/profile"
    private const val CHANGE_PASSWORD_PATH = "/account/password"

    fun handleMyDataAction(activity: Activity) {
        Utils.browseWebPage(activity, Constants.SPA_TUI_BLUE_LINK + MY_DATA_PATH)
    }

    fun handleChangePasswordAction(activity: Activity) {
        Utils.browseWebPage(activity, Constants.SPA_TUI_BLUE_LINK + CHANGE_PASSWORD_PATH)
    }
}
