package de.zenvevan.data.booking

import java.io.Serializable

/**
 * The texts the server sends to show with an availability: the HTML the booking form shows once
 * the booking is made.
 */
class AvailabilityTextsForDisplay(var success: String? = null) : Serializable
