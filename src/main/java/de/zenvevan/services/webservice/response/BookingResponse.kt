package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking

/**
 * Answer of a booking action (confirm, cancel): the booking as it is now.
 */
class BookingResponse : BaseRestResponse() {
    /**
     * Null when the answer carries no "booking".
     */
    var booking: Booking<BookableContent>? = null
}
