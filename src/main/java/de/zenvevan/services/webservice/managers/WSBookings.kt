package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingsRestResponse
import de.zenvevan.services.webservice.volley.PostObject

/**
 * Requests for listing, creating, confirming and cancelling bookings.
 */
class WSBookings : BaseWS() {

    /**
     * GET v3/bookings?filter=future|cancelled|past: the user's bookings of that filter (cached
     * under the list's CallbackType).
     */
    fun getBookings(callbackType: CallbackType, filter: String, restCallback: RestCallback) {
        // callbackType is passed through so each filter's answer reaches its own list.
        send(Request.Method.GET, callbackType, BookingsRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_BOOKINGS),
            listOf(PostObject(WSConstants.API_FILTER, "", filter)))
    }

    /**
     * GET v3/bookings/new?availability[id]=...: the booking form of an availability (with the
     * typed field values, e.g. another day, when callbackType is BOOKING_NEW_UPDATE_ONLY_FIELD_OPTIONS).
     */
    fun newBooking(callbackType: CallbackType, params: List<PostObject>, restCallback: RestCallback) {
        // GET, so params go into the query string.
        send(Request.Method.GET, callbackType, BookingResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_BOOKINGS, WSConstants.API_NEW), params)
    }

    /**
     * POST v3/bookings with the availability[...] keys: books the availability.
     */
    fun createBooking(params: List<PostObject>, restCallback: RestCallback) {
        // POST, so params go in the body, not the URL.
        send(Request.Method.POST, CallbackType.BOOKING_CREATE, BookingResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_BOOKINGS), params)
    }

    /**
     * POST v3/bookings/{id}/confirm.
     */
    fun confirmBooking(bookingId: Long, restCallback: RestCallback) {
        // Confirm carries no params; the booking id is a path segment.
        send(Request.Method.POST, CallbackType.BOOKING_CONFIRM, BookingResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_BOOKINGS, bookingId.toString(), WSConstants.API_CONFIRM))
    }

    /**
     * POST v3/bookings/{id}/cancel.
     */
    fun cancelBooking(bookingId: Long, restCallback: RestCallback) {
        // Cancel carries no params; the booking id is a path segment.
        send(Request.Method.POST, CallbackType.BOOKING_CANCEL, BookingResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_BOOKINGS, bookingId.toString(), WSConstants.API_CANCEL))
    }
}
