package de.zenvevan.managers

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.Field
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSBookings
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.volley.PostObject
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
        // All three are cleared, as each list is cached under its own CallbackType key.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_UPCOMING)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_CANCELLED)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_PAST)
    }

    /**
     * The bookings of the filter (future, cancelled, past); the answer goes to the callback, whose
     * CallbackType is the list's.
     */
    fun loadBookings(filter: String, responseCallback: ResponseCallback<*>) {
        // The callback's type doubles as the cache key, so it must be the list's BOOKINGS_GET_*
        // type for clearCache to reach it.
        WSBookings().getBookings(responseCallback.callbackType, filter, RestCallback(responseCallback))
    }

    /**
     * What the app knows for a form field of that semantic type (the signed-in user's names),
     * else null.
     */
    fun getFiledDefaultValue(field: Field): String? {
        // Without a signed-in account there are no defaults, whatever the field.
        val account = UserManager.user?.account ?: return null
        return when (field.semanticType) {
            SEMANTIC_FIRST_NAME -> account.firstName
            SEMANTIC_LAST_NAME -> account.lastName
            // The full name is the account's formattedName, not first and last name joined here.
            SEMANTIC_FULL_NAME -> account.formattedName()
            else -> null
        }
    }

    /**
     * Compared with Field.semanticType exactly as written, case included.
     */
    const val SEMANTIC_FIRST_NAME = "first_name"
    const val SEMANTIC_LAST_NAME = "last_name"
    const val SEMANTIC_FULL_NAME = "full_name"

    /**
     * The booking form of the availability; the typed values (params) ask again for another day.
     */
    fun requestNewBooking(callbackType: CallbackType, params: List<PostObject>, responseCallback: ResponseCallback<BookingResponse>) {
        WSBookings().newBooking(callbackType, params, RestCallback(responseCallback))
    }

    /**
     * Sends the filled booking form; the lists are loaded anew afterwards.
     */
    fun requestCreateBooking(params: List<PostObject>, responseCallback: ResponseCallback<BookingResponse>) {
        // Cleared before the request goes out, so even a failed attempt drops the cached lists.
        clearCache()
        WSBookings().createBooking(params, RestCallback(responseCallback))
    }

    fun requestConfirmBooking(booking: Booking<BookableContent>, responseCallback: ResponseCallback<BookingResponse>) {
        WSBookings().confirmBooking(booking.id, RestCallback(responseCallback))
    }

    fun requestCancelBooking(booking: Booking<BookableContent>, responseCallback: ResponseCallback<BookingResponse>) {
        WSBookings().cancelBooking(booking.id, RestCallback(responseCallback))
    }
}
