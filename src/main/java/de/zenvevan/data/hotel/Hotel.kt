package de.zenvevan.data.hotel

import de.zenvevan.data.ImageSet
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
) : Serializable {
    /** The city the hotel is in; the hotels list groups by it. */
    var city: String? = null
    var images: ArrayList<ImageSet>? = null
    /** The home screen's header shows the hotel's weather (JSON show_weather). */
    var showWeather: Boolean = false
    /** Language identifiers the hotel's content comes in ("de", "en"...). */
    var enabledLocales: ArrayList<String>? = null
    /** Details screen (HotelDetailsFragment): HTML description, position, phone numbers, website. */
    var description: String? = null
    /**
     * The coordinates default to 0.0, which is also a valid position, so the default cannot mark a
     * missing one.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * This is null when not set, not an empty list.
     */
    var phoneNumbers: ArrayList<PhoneNumber>? = null
    var website: String? = null
    /** The hotel's privacy statement (booking and registration forms link to its sections). */
    var privacyStatementUrl: String? = null
}
