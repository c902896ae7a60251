package de.zenvevan.managers

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSBookings
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * The user's bookings: the three lists (upcoming, cancelled, past) from the web service, and
 * the confirm and cancel actions on one booking.
 */
object BookingsManager {

    /**
     * Forgets the cached lists, so the next load asks the server.
     */
    fun clearCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_UPCOMING)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_CANCELLED)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_PAST)
    }

    /**
     * The bookings of the filter (future, cancelled, past); the answer goes to the callback, whose
     * CallbackType is the list's.
     */
    fun loadBookings(filter: String, responseCallback: ResponseCallback<*>) {
        WSBookings().getBookings(responseCallback.callbackType, filter, RestCallback(responseCallback))
    }

    fun requestConfirmBooking(booking: Booking<BookableContent>, responseCallback: ResponseCallback<BookingResponse>) {
        WSBookings().confirmBooking(booking.id, RestCallback(responseCallback))
    }

    fun requestCancelBooking(booking: Booking<BookableContent>, responseCallback: ResponseCallback<BookingResponse>) {
        WSBookings().cancelBooking(booking.id, RestCallback(responseCallback))
    }
}
