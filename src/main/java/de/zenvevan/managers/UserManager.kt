package de.zenvevan.managers

import de.zenvevan.data.user.User
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSUser
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.PCCaddieUserResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

object UserManager {
    /**
     * The user the server last returned; set before the USER_SHOW callback runs.
     */
    @JvmField
    @Volatile
    var user: User? = null

    fun getUser(): User? = user

    fun showUser(responseCallback: ResponseCallback<*>) {
        loadUserFromWS(responseCallback, null)
    }

    /**
     * Loads the user (USER_SHOW) into [user]; a "not_modified" answer goes to statusListener
     * instead of the callback.
     */
    fun loadUserFromWS(responseCallback: ResponseCallback<*>, statusListener: GsonVolleyRequest.RequestStatusListener<UserResponse>?) {
        val request = WSUser()
        request.setRequestProcessor(GsonVolleyRequest.RequestProcessor<UserResponse> { response -> user = response.user })
        request.setRequestStatusListener(statusListener)
        request.showUser(RestCallback(responseCallback))
    }

    /**
     * Asks for the user's PC CADDIE page of the activity with that external id
     * (USER_PC_CADDIE_EXTERNAL_URL).
     */
    fun requestExternalUrlForUser(externalId: String?, responseCallback: ResponseCallback<PCCaddieUserResponse>) {
        WSUser().requestExternalUrl(externalId ?: "", RestCallback(responseCallback))
    }

    /**
     * Sends the user's PC CADDIE login (USER_PC_CADDIE_LOGIN).
     */
    fun loginToPCCaddie(user: String, password: String, responseCallback: ResponseCallback<BaseRestResponse>) {
        WSUser().pcCaddieLogin(user, password, RestCallback(responseCallback))
    }
}
