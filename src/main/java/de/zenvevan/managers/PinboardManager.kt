package de.zenvevan.managers

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * The pinboard's data.
 */
object PinboardManager {
    private val PINBOARD_REQUESTS = listOf(
        CallbackType.PINBOARD_GET_ALL_POSTS, CallbackType.PINBOARD_GET_MY_POSTS, CallbackType.PINBOARD_SHOW_POST
    )

    /**
     * Forgets the cached pinboard answers (they belong to the logged user).
     */
    fun clearCache() {
        PINBOARD_REQUESTS.forEach { VolleyManager.instance().clearRequestCacheForKey(it) }
    }
}
