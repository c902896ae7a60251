/*
 * Fetches the interest groups with one parameterless GET through the inherited send;
 * InterestResponse holds them in a nullable list, so callers must cope with an answer that lacks
 * them.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.InterestResponse

class WSInterests : BaseWS() {

    /**
     * GET v3/interests: the interest groups the activities are filtered by.
     */
    fun getAllInterests(restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.INTERESTS_GET_ALL, InterestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_INTERESTS))
    }
}
