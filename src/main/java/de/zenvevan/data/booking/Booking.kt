package de.zenvevan.data.booking

import java.io.Serializable

/**
 * A booking of a bookable content (deep-link details type BOOKINGS). Its members come with the
 * bookings.
 */
class Booking<T> : Serializable
