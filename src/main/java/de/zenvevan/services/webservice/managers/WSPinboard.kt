/*
 * Wraps the pinboard requests: two list reads, one single-post read, and two calls that create
 * posts. Each call passes send its own callback type and answer class, PostsResponse for the lists
 * and PostResponse for the rest. A new post and an answer share one path and differ only in their
 * parameters: a title for a post, the parent's id for an answer.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.PostResponse
import de.zenvevan.services.webservice.response.PostsResponse
import de.zenvevan.services.webservice.volley.PostObject

class WSPinboard : BaseWS() {

    /** GET v3/posts/all: every post, newest first. */
    fun getAllPosts(restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.PINBOARD_GET_ALL_POSTS, PostsResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_PINBOARD, WSConstants.API_PINBOARD_ALL))
    }

    /** GET v3/posts/my: the user's posts, newest first. */
    fun getMyPosts(restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.PINBOARD_GET_MY_POSTS, PostsResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_PINBOARD, WSConstants.API_PINBOARD_MY))
    }

    /** GET v3/posts/<id>: the post with its answers. */
    fun showPost(postId: Int, restCallback: RestCallback) {
        // The numeric id becomes a path segment via toString, so 42 gives the segment 42.
        send(Request.Method.GET, CallbackType.PINBOARD_SHOW_POST, PostResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_PINBOARD, postId.toString()))
    }

    /** POST v3/posts: a new post (post[title], post[text]). */
    fun newPost(title: String, text: String, restCallback: RestCallback) {
        // Title and text go as two separate parameters, in that order.
        send(Request.Method.POST, CallbackType.PINBOARD_NEW_POST, PostResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_PINBOARD),
            listOf(PostObject(WSConstants.API_POST_TITLE, "", title), PostObject(WSConstants.API_POST_TEXT, "", text)))
    }

    /** POST v3/posts: an answer to the post (post[parent_id], post[text]). */
    fun newPostAnswer(postId: Int, text: String, restCallback: RestCallback) {
        // The parent id is sent as a string parameter and no title is sent, which is all that
        // tells this request apart from newPost.
        send(Request.Method.POST, CallbackType.PINBOARD_NEW_POST_ANSWER, PostResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_PINBOARD),
            listOf(PostObject(WSConstants.API_POST_PARENT_ID, "", postId.toString()), PostObject(WSConstants.API_POST_TEXT, "", text)))
    }
}
