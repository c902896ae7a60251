package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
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
        send(Request.Method.DELETE, CallbackType.USER_ACCOUNT_LOGOUT, UserResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_LOGINS, slug))
    }

    /**
     * PUT v3/users/update: the pinboard profile (user[name], user[email], user[image]).
     */
    fun updateUser(params: List<PostObject>, restCallback: RestCallback) {
        send(Request.Method.PUT, CallbackType.USER_UPDATE_PINBOARD_PROFILE, UserResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_USERS, WSConstants.API_UPDATE), params)
    }

    /**
     * DELETE v3/users/update: the pinboard profile is deleted.
     */
    fun deleteUserProfile(restCallback: RestCallback) {
        send(Request.Method.DELETE, CallbackType.USER_DELETE_PINBOARD_PROFILE, UserResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_USERS, WSConstants.API_UPDATE))
    }
}
