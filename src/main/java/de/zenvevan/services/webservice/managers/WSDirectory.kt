package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.DirectoryRestResponse

/**
 * Request for the hotel directory.
 */
class WSDirectory : BaseWS() {

    /**
     * GET v3/nodes: the directory of the hotel the user is checked in to.
     */
    fun getHotelDirectory(restCallback: RestCallback) {
        // Only the api_key goes in the query.
        send(Request.Method.GET, CallbackType.DIRECTORY_GET, DirectoryRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_NODES))
    }
}
