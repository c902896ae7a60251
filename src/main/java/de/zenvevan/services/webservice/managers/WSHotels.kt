/*
 * Sends two venue requests through the inherited send: a check-in to one hotel and a fetch of the
 * brand's hotel groups, each with its own callback type and answer class.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.response.HotelsGroupRestResponse

class WSHotels : BaseWS() {

    /**
     * POST v3/venues/{id}/checkin: checks the user in to the hotel, which is answered.
     */
    fun checkIn(hotelId: String, restCallback: RestCallback) {
        // The hotel id is the only variable part, placed between the venues and check-in segments;
        // no body parameters are sent.
        send(Request.Method.POST, CallbackType.HOTEL_CHECK_IN, HotelRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_VENUES, hotelId, WSConstants.API_CHECK_IN))
    }

    /**
     * GET v3/venues/group: the brand's hotels in groups.
     */
    fun getHotelsGroups(restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.HOTELS_GROUP, HotelsGroupRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_VENUES, WSConstants.API_GROUP))
    }
}
