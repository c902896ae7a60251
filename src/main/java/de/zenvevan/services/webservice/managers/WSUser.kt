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
     * GET v3/pccaddiepage/external_url?ext_id=id: the user's PC CADDIE page of that activity.
     */
    fun requestExternalUrl(externalId: String, restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.USER_PC_CADDIE_EXTERNAL_URL, PCCaddieUserResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_PC_CADDIE_PAGE, WSConstants.API_EXTERNAL_URL),
            listOf(PostObject(WSConstants.API_EXTERNAL_ID, "", externalId)))
    }

    /**
     * POST v3/pc_caddie_login (user, password): stores the user's PC CADDIE login.
     */
    fun pcCaddieLogin(user: String, password: String, restCallback: RestCallback) {
        send(Request.Method.POST, CallbackType.USER_PC_CADDIE_LOGIN, BaseRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_PC_CADDIE_LOGIN),
            listOf(PostObject(WSConstants.API_USER, "", user), PostObject(WSConstants.API_PASSWORD, "", password)))
    }
}
