package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.OffersRestResponse

class WSOffers : BaseWS() {

    /**
     * GET v3/offers: the offer folders of the hotel the user is checked in to.
     */
    fun getOffers(restCallback: RestCallback) {
        // Sends no parameters; the hotel is not passed in the request.
        send(Request.Method.GET, CallbackType.OFFERS_GET, OffersRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_OFFERS))
    }
}
