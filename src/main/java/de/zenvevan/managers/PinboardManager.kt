package de.zenvevan.managers

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSPinboard
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * The pinboard's data.
 */
object PinboardManager {
    /**
     * These are the read requests whose cached answers clearCache drops. A new pinboard read
     * request that is missing here keeps its cached answers after a post or a change of user.
     */
    private val PINBOARD_REQUESTS = listOf(
        CallbackType.PINBOARD_GET_ALL_POSTS, CallbackType.PINBOARD_GET_MY_POSTS, CallbackType.PINBOARD_SHOW_POST
    )

    /**
     * Forgets the cached pinboard answers (they belong to the logged user).
     */
    fun clearCache() {
        PINBOARD_REQUESTS.forEach { VolleyManager.instance().clearRequestCacheForKey(it) }
    }

    /** All posts (PINBOARD_GET_ALL_POSTS) or only the user's (PINBOARD_GET_MY_POSTS). */
    fun loadPosts(onlyMine: Boolean, responseCallback: ResponseCallback<*>) {
        if (onlyMine) WSPinboard().getMyPosts(RestCallback(responseCallback))
        else WSPinboard().getAllPosts(RestCallback(responseCallback))
    }

    /** The post with its answers (PINBOARD_SHOW_POST). */
    fun loadPost(postId: Int, responseCallback: ResponseCallback<*>) {
        WSPinboard().showPost(postId, RestCallback(responseCallback))
    }

    /** A new post (PINBOARD_NEW_POST); the lists' cached answers are dropped. */
    fun addPost(title: String, text: String, responseCallback: ResponseCallback<*>) {
        // The cache is dropped before the post is sent, so the next list load asks the server and
        // includes the new post.
        clearCache()
        WSPinboard().newPost(title, text, RestCallback(responseCallback))
    }

    /** An answer to the post (PINBOARD_NEW_POST_ANSWER); the cached answers are dropped. */
    fun addPostAnswer(postId: Int, text: String, responseCallback: ResponseCallback<*>) {
        // The cached post is dropped as well, so PINBOARD_SHOW_POST shows the new answer.
        clearCache()
        WSPinboard().newPostAnswer(postId, text, RestCallback(responseCallback))
    }
}
