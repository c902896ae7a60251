package de.zenvevan.presentation.components.views.navigation.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.BuffetActivity
import de.zenvevan.presentation.DeepLinksActivity
import de.zenvevan.presentation.WebBrowserActivity
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * What a home page navigation (a tile, the bottom call to action) does when tapped.
 */
abstract class ActionableNavigationItem(val navigation: Navigation) {

    /** Set for a navigation to a screen of the app menu; the host switches to that tab. */
    open val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    abstract fun performAction(context: Context)

    /** The screen of the app menu a navigation points to. */
    class AppMenuNavigationConfig(val navigationAppMenuItemType: NavigationItemType)

    companion object {
        // Checked only after NavigationItemType.createByName, so a name of an app menu screen
        // takes precedence over these.
        const val TYPE_RADIO = "radio"
        const val TYPE_EXTERNAL_BROWSER = "external_browser"
        const val TYPE_INTERNAL_BROWSER = "internal_browser"
        const val TYPE_EXPERIENCE_PLATFORM = "experience_platform"
        const val TYPE_DEEPLINK = "deeplink"
        const val TYPE_VOTING = "voting"

        /**
         * The action of the navigation's type: a screen of the app menu, a browser, a deep link,
         * the experience platform, the buffet voting or the radio; null for an unknown type.
         */
        @JvmStatic
        fun create(navigation: Navigation): ActionableNavigationItem? {
            // App menu names match in any case; the types below match only exactly.
            val appMenuType = NavigationItemType.createByName(navigation.type)
            if (appMenuType != NavigationItemType.NONE) {
                return ActionNavigationItemAppMenu(navigation, appMenuType)
            }
            return when (navigation.type) {
                TYPE_RADIO -> ActionNavigationItemRadio(navigation)
                // A null URL gives an intent without data.
                TYPE_EXTERNAL_BROWSER -> ActionNavigationItemUrl(navigation) { context, url -> Intent(Intent.ACTION_VIEW, url?.let(Uri::parse)) }
                // The experience platform opens like an internal browser page, titled with the
                // navigation's title.
                TYPE_INTERNAL_BROWSER, TYPE_EXPERIENCE_PLATFORM -> ActionNavigationItemUrl(navigation) { context, url ->
                    Intent(context, WebBrowserActivity::class.java)
                        .putExtra(WebBrowserActivity.EXTRA_URL, url)
                        .putExtra(WebBrowserActivity.EXTRA_TITLE, navigation.title)
                }
                TYPE_DEEPLINK -> ActionNavigationItemUrl(navigation) { context, url ->
                    Intent(context, DeepLinksActivity::class.java).setData(url?.let(Uri::parse))
                }
                // A voting without a payload id builds no intent, so the tap does nothing.
                TYPE_VOTING -> ActionNavigationItemUrl(navigation) { context, _ ->
                    navigation.payload?.id?.let { BuffetActivity.createIntent(context, it) }
                }
                else -> null
            }
        }

        internal fun start(context: Context, intent: Intent) {
            // Starting an activity from a context that is not an activity needs a new task, or
            // startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

/** Switches the host to the tab of the app menu type. */
class ActionNavigationItemAppMenu(navigation: Navigation, type: NavigationItemType) : ActionableNavigationItem(navigation) {
    /**
     * Never null here, unlike the base default.
     */
    override val appMenuNavigationConfig = AppMenuNavigationConfig(type)

    override fun performAction(context: Context) {
        (context as? BaseNavigationActivity)?.navigateToItemByType(appMenuNavigationConfig.navigationAppMenuItemType)
    }
}

/**
 * Starts the screen the intent factory builds from the payload's URL; nothing without an intent.
 */
class ActionNavigationItemUrl(navigation: Navigation, private val intentFactory: (Context, String?) -> Intent?) :
    ActionableNavigationItem(navigation) {

    override fun performAction(context: Context) {
        val url = navigation.payload?.url
        val intent = intentFactory(context, url) ?: return
        // Without a URL only an intent with a component or data is started; e.g. voting still
        // opens, an external browser does not.
        if (intent.component == null && intent.data == null && url == null) return
        start(context, intent)
    }
}
