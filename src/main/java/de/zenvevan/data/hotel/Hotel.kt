package de.zenvevan.data.hotel

import java.io.Serializable

/**
 * A hotel (venue) of the brand; timezoneUtcOffset is in seconds.
 */
class Hotel(
    var id: Long = 0,
    var title: String? = null,
    var slug: String? = null,
    var timezone: String? = null,
    var timezoneUtcOffset: Long = 0
) : Serializable
