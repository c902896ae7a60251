package de.zenvevan.utils.doorLockMobileKeys.service

import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Constants
import de.zenvevan.utils.brandConfig.BrandsConfig
import java.net.URL

/**
 * The door-lock requests: registration of an activation code (utoken) with its reservation number,
 * which answers the mobile-keys invitation code, and the issue of a key for them. Form-encoded
 * POSTs, answers read by a plain Gson (the response fields are named as the JSON).
 */
class DoorLockService {

    fun register(uToken: String, reservationNumber: String, handler: DoorLockServiceCompletionHandler<MobileKeyRegisterResponse>) {
        post(Constants.DOORLOCKS, uToken, reservationNumber, MobileKeyRegisterResponse::class.java, handler)
    }

    fun createKey(uToken: String, reservationNumber: String, handler: DoorLockServiceCompletionHandler<MobileKeyBaseResponse>) {
        post(Constants.DOORLOCKS + "/" + KEYS, uToken, reservationNumber, MobileKeyBaseResponse::class.java, handler)
    }

    private fun <T> post(path: String, uToken: String, reservationNumber: String, type: Class<T>, handler: DoorLockServiceCompletionHandler<T>) {
        val url = URL(BrandsConfig.BASE_URL, WSConstants.API_V3 + "/" + path).toString()
        val request = object : StringRequest(Request.Method.POST, url, { body ->
            val response = try {
                GSON.fromJson(body, type)
            } catch (e: JsonParseException) {
                null
            }
            if (response != null) handler.requestSucceeded(response) else handler.requestFailed(null, null)
        }, { error -> handler.requestFailed(messageOf(error), error.networkResponse?.statusCode) }) {
            override fun getParams(): Map<String, String> =
                mapOf(WSConstants.API_UTOKEN to uToken, WSConstants.API_RESERVATION_NUMBER to reservationNumber)

            override fun getHeaders(): Map<String, String> =
                mapOf(WSConstants.HEADER_USER_AGENT_KEY to WSConstants.HEADER_USER_AGENT_VALUE)
        }
        request.setShouldCache(false)
        VolleyManager.instance().addToRequestQueue(request)
    }

    /**
     * The server's message of an error answer, else the error's own.
     */
    private fun messageOf(error: VolleyError): String? {
        val data = error.networkResponse?.data
        if (data != null) {
            try {
                GSON.fromJson(String(data, Charsets.UTF_8), MobileKeyBaseResponse::class.java)?.message?.let { return it }
            } catch (e: JsonParseException) {
                // not JSON: the error's own message below
            }
        }
        return error.message
    }

    private companion object {
        const val KEYS = "keys"
        val GSON = Gson()
    }
}
