package de.zenvevan.data.navigation

import de.zenvevan.data.ImageSet
import java.io.Serializable

/**
 * An entry of a navigation menu: the app menu's types are NavigationItemType names, the home
 * page's are tiles ("radio", "external_browser", "deeplink", ...) with their payload.
 */
class Navigation(
    var title: String? = null,
    var type: String? = null,
    var iconUrl: String? = null,
    var images: ArrayList<ImageSet>? = null,
    var payload: NavigationPayload? = null
) : Serializable
