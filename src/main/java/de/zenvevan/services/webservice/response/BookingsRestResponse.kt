package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking

/**
 * Answer of a bookings list (one filter: future, cancelled, past), sorted by start.
 */
class BookingsRestResponse : BaseRestResponse() {
    /**
     * Starts empty, so an answer without "bookings" gives an empty list.
     */
    var bookings: ArrayList<Booking<BookableContent>> = ArrayList()
}
