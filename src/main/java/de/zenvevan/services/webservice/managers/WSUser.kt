/*
 * Covers the user's account requests: reading, updating and deleting the pinboard profile, logging
 * out of one login provider, and the PC CADDIE login and page lookup. Every call goes through the
 * inherited send with its own callback type and fixed path segments, apart from the provider slug.
 * Profile update and delete share one path and differ only by HTTP method.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.PCCaddieUserResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.services.webservice.volley.PostObject

class WSUser : BaseWS() {

    /**
     * GET v3/users/show: the app's user.
     */
    fun showUser(restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.USER_SHOW, UserResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_USERS, WSConstants.API_SHOW))
    }

    /**
     * DELETE v3/logins/<slug>: logs the user out of that provider.
     */
    fun logoutLoginProvider(slug: String, restCallback: RestCallback) {
        // The slug is the last path segment, as given, and the answer class is UserResponse, as
        // for showUser.
        send(Request.Method.DELETE, CallbackType.USER_ACCOUNT_LOGOUT, UserResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_LOGINS, slug))
    }

    /**
     * PUT v3/users/update: the pinboard profile (user[name], user[email], user[image]).
     */
    fun updateUser(params: List<PostObject>, restCallback: RestCallback) {
        // params arrive ready from the caller, and nothing here adds or checks the user[...]
        // names.
        send(Request.Method.PUT, CallbackType.USER_UPDATE_PINBOARD_PROFILE, UserResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_USERS, WSConstants.API_UPDATE), params)
    }

    /**
     * DELETE v3/users/update: the pinboard profile is deleted.
     */
    fun deleteUserProfile(restCallback: RestCallback) {
        // Same segments as updateUser, so only the DELETE method makes this a removal.
        send(Request.Method.DELETE, CallbackType.USER_DELETE_PINBOARD_PROFILE, UserResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_USERS, WSConstants.API_UPDATE))
    }

    /**
     * GET v3/pccaddiepage/external_url?ext_id=id: the user's PC CADDIE page of that activity.
     */
    fun requestExternalUrl(externalId: String, restCallback: RestCallback) {
        // ext_id travels as a parameter of a GET rather than as a path segment, and the answer
        // holds the page as externalUrl.
        send(Request.Method.GET, CallbackType.USER_PC_CADDIE_EXTERNAL_URL, PCCaddieUserResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_PC_CADDIE_PAGE, WSConstants.API_EXTERNAL_URL),
            listOf(PostObject(WSConstants.API_EXTERNAL_ID, "", externalId)))
    }

    /**
     * POST v3/pc_caddie_login (user, password): stores the user's PC CADDIE login.
     */
    fun pcCaddieLogin(user: String, password: String, restCallback: RestCallback) {
        // The answer class is the plain base, which carries only status and message.
        send(Request.Method.POST, CallbackType.USER_PC_CADDIE_LOGIN, BaseRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_PC_CADDIE_LOGIN),
            listOf(PostObject(WSConstants.API_USER, "", user), PostObject(WSConstants.API_PASSWORD, "", password)))
    }
}
