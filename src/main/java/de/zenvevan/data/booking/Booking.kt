package de.zenvevan.data.booking

import org.joda.time.DateTime
import java.io.Serializable

/**
 * A booking of the user (deep-link details type BOOKINGS): the booked content (read as the class
 * its JSON "type" names), its code and state, the time it is for, whether it may still be
 * cancelled and from when the user is asked to confirm it.
 */
class Booking<T : BookableContent> : Serializable {
    var id: Long = 0
    /**
     * Reading bookable before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var bookable: T
    var code: String? = null
    var stateForDisplay: String? = null
    var timeForDisplay: DateTime? = null
    var conventionCode: String? = null
    /**
     * This defaults to false when it is not set.
     */
    var cancellable: Boolean = false
    /** ISO date from which the booking asks for a confirmation (null once confirmed). */
    var askForConfirmationAt: String? = null
    /** The booking form of a new booking (GET v3/bookings/new), and its field errors. */
    var availability: Availability? = null
}
