package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.DeepLinkRestResponse
import de.zenvevan.services.webservice.response.NavigationsRestResponse
import de.zenvevan.services.webservice.volley.PostObject

/**
 * Menus and deep-link resolution.
 */
class WSNavigations : BaseWS() {

    /**
     * GET v3/navigations: the menus of the checked hotel and its enabled content types.
     */
    fun getNavigations(restCallback: RestCallback) {
        // The answer defaults to empty groups and empty enabled types when the server leaves them
        // out.
        send(Request.Method.GET, CallbackType.NAVIGATIONS, NavigationsRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.NAVIGATIONS))
    }

    /**
     * GET v3/deeplinks/resolve (url): the tab and object the deep link points to.
     */
    fun resolveDeepLink(url: String, restCallback: RestCallback) {
        // The link is sent as the API_URL parameter, not as a path segment. The answer names the
        // tab and details type, not a screen.
        send(Request.Method.GET, CallbackType.DEEPLINK_RESOLVE, DeepLinkRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.DEEPLINKS, WSConstants.RESOLVE),
            listOf(PostObject(WSConstants.API_URL, "", url)))
    }
}
