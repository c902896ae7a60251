package de.zenvevan.managers

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBHotels
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.managers.WSHotels
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.utils.TimeZoneManager
import de.zenvevan.utils.brandConfig.BrandsConfig
import java.net.URL

object HotelManager {
    /**
     * The hotel the user is checked in to.
     */
    @JvmField
    @Volatile
    var checkedHotel: Hotel? = null

    fun getCheckedHotel(): Hotel? = checkedHotel

    /**
     * The hotel whose details the user opened in the hotels list.
     */
    @JvmField
    var selectedHotel: Hotel? = null

    fun getSelectedHotel(): Hotel? = selectedHotel

    /**
     * Loads the brand's hotels in groups (HOTELS_GROUP).
     */
    fun getHotelsGroups(responseCallback: ResponseCallback<*>) {
        WSHotels().getHotelsGroups(RestCallback(responseCallback))
    }

    /**
     * The weather of the checked hotel, served under the base URL.
     */
    val weatherUrl: String?
        get() = BrandsConfig.BASE_URL?.let { URL(it, WSConstants.API_WEATHER).toString() }

    /**
     * Checks the user in to the hotel (HOTEL_CHECK_IN); the answered hotel becomes the checked
     * hotel, is stored and sets the displayed time zone before the callback runs.
     */
    fun checkInUser(hotelId: String, responseCallback: ResponseCallback<*>) {
        // A new request object per call, so the processor belongs to this check-in alone.
        val request = WSHotels()
        request.setRequestProcessor(GsonVolleyRequest.RequestProcessor<HotelRestResponse> { response ->
            val hotel = response.hotel ?: return@RequestProcessor
            checkedHotel = hotel
            DBHotels().saveCheckedHotel(hotel)
            // Runs before the callback, so the screen it opens already shows the hotel's times.
            TimeZoneManager.updateDisplayTimeZoneFromHotel(hotel)
        })
        request.checkIn(hotelId, RestCallback(responseCallback))
    }
}
