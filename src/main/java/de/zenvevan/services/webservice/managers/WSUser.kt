package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.UserResponse

class WSUser : BaseWS() {

    /**
     * GET v3/users/show: the app's user.
     */
    fun showUser(restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.USER_SHOW, UserResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_USERS, WSConstants.API_SHOW))
    }
}
