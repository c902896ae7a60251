package de.zenvevan.managers

import android.net.Uri
import android.util.Base64
import de.zenvevan.data.user.Link
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.data.user.User
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.volley.PostObject
import java.io.File
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSUser
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.PCCaddieUserResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

/**
 * user is process-wide: null after the process starts until a request answers with a user.
 */
object UserManager {
    /**
     * The user the server last returned; set before the USER_SHOW callback runs.
     */
    @JvmField
    @Volatile
    var user: User? = null

    /**
     * This returns the same value as the field, for callers that use a getter.
     */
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
        // The processor sets the user before the callback runs, so the callback already reads the
        // new user.
        request.setRequestProcessor(GsonVolleyRequest.RequestProcessor<UserResponse> { response -> userAnswered(response) })
        request.setRequestStatusListener(statusListener)
        request.showUser(RestCallback(responseCallback))
    }

    /**
     * The answered user becomes [user]; its token is stored for the next start.
     */
    private fun userAnswered(response: UserResponse) {
        // An answer without a user sets user to null. The stored token stays then, because only a
        // non-null token is written.
        user = response.user
        response.user?.userToken?.let { PreferencesManager.instance().userToken = it }
    }

    /**
     * The account's link of that key (e.g. Constants.SPA_STAY_KEY), null when none.
     */
    fun getUserLinkForKey(key: String): Link? = user?.account?.links?.firstOrNull { it.key == key }

    /**
     * Logs the user out of the provider (USER_ACCOUNT_LOGOUT); the answered user becomes [user].
     */
    fun requestUserLoginProviderLogout(responseCallback: ResponseCallback<*>, loginProvider: LoginProvider?) {
        val request = WSUser()
        request.setRequestProcessor(GsonVolleyRequest.RequestProcessor<UserResponse> { response -> userAnswered(response) })
        // Without a provider an empty slug is sent.
        request.logoutLoginProvider(loginProvider?.slug ?: "", RestCallback(responseCallback))
    }

    /**
     * Saves the pinboard profile (USER_UPDATE_PINBOARD_PROFILE): name, e-mail and the photo at
     * photoUri (a file), Base64; the answered user becomes [user].
     */
    fun updatePinboardProfile(pinboardProfile: PinboardProfile?, photoUri: Uri?, responseCallback: ResponseCallback<*>) {
        val params = ArrayList<PostObject>()
        // A null name or e-mail is left out of the request rather than sent empty.
        pinboardProfile?.name?.let { params.add(PostObject(WSConstants.API_USER_NAME, "", it)) }
        pinboardProfile?.email?.let { params.add(PostObject(WSConstants.API_USER_EMAIL, "", it)) }
        // The Uri's path is read as a file path, and a path that is not an existing file leaves
        // the photo out. The whole file is loaded into memory. NO_WRAP gives one line with no
        // breaks, and every 3 bytes become 4 characters, so a 3 MB photo becomes about a 4 MB
        // string.
        photoUri?.path?.let { File(it) }?.takeIf { it.isFile }?.let {
            params.add(PostObject(WSConstants.API_USER_IMAGE, "", Base64.encodeToString(it.readBytes(), Base64.NO_WRAP)))
        }
        val request = WSUser()
        request.setRequestProcessor(GsonVolleyRequest.RequestProcessor<UserResponse> { response -> userAnswered(response) })
        request.updateUser(params, RestCallback(responseCallback))
    }

    /**
     * Deletes the pinboard profile (USER_DELETE_PINBOARD_PROFILE); the answered user becomes [user].
     */
    fun deleteProfile(responseCallback: ResponseCallback<*>) {
        val request = WSUser()
        request.setRequestProcessor(GsonVolleyRequest.RequestProcessor<UserResponse> { response -> userAnswered(response) })
        request.deleteUserProfile(RestCallback(responseCallback))
    }

    /**
     * Asks for the user's PC CADDIE page of the activity with that external id
     * (USER_PC_CADDIE_EXTERNAL_URL).
     */
    fun requestExternalUrlForUser(externalId: String?, responseCallback: ResponseCallback<PCCaddieUserResponse>) {
        // A null external id is sent as an empty string.
        WSUser().requestExternalUrl(externalId ?: "", RestCallback(responseCallback))
    }

    /**
     * Sends the user's PC CADDIE login (USER_PC_CADDIE_LOGIN).
     */
    fun loginToPCCaddie(user: String, password: String, responseCallback: ResponseCallback<BaseRestResponse>) {
        WSUser().pcCaddieLogin(user, password, RestCallback(responseCallback))
    }
}
