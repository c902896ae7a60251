package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.ConventionRestResponse
import de.zenvevan.services.webservice.response.ConventionsRestResponse
import de.zenvevan.services.webservice.volley.PostObject

/**
 * Requests for the user's conventions.
 */
class WSConventions : BaseWS() {

    /**
     * GET v3/conventions: the conventions the user has logged in to.
     */
    fun getUserConventions(restCallback: RestCallback) {
        // Only the api_key goes in the query.
        send(Request.Method.GET, CallbackType.CONVENTION_USER, ConventionsRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_CONVENTIONS))
    }

    /**
     * POST v3/conventions (convention_code): logs the user in to the convention of that code,
     * which is answered.
     */
    fun logIn(conventionCode: String, restCallback: RestCallback) {
        // POST, so the code goes in the body, not the URL.
        send(Request.Method.POST, CallbackType.CONVENTION_LOG_IN, ConventionRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_CONVENTIONS),
            listOf(PostObject(WSConstants.API_CONVENTION_CODE, "", conventionCode)))
    }
}
