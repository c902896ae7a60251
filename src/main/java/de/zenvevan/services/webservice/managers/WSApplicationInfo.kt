/*
 * Requests this app's info from the server with a single GET through BaseWS.send. The answer is
 * parsed as ApplicationInfoRestResponse and delivered under APPLICATION_INFO_GET.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.ApplicationInfoRestResponse

class WSApplicationInfo : BaseWS() {

    /**
     * GET v3/apps/android: the application info of this app.
     */
    fun getApplicationInfo(restCallback: RestCallback) {
        // There are no params, so the only query parameter in the URL is the API key.
        send(Request.Method.GET, CallbackType.APPLICATION_INFO_GET, ApplicationInfoRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_APPS, WSConstants.API_ANDROID))
    }
}
