package de.zenvevan.data.user

import java.io.Serializable

/**
 * A booked stay of the user; arrival and departure are dates as yyyy-MM-dd.
 */
class UserStay(
    var hotelId: Long = 0,
    var hotelName: String? = null,
    var hotelSlug: String? = null,
    var arrival: String? = null,
    var departure: String? = null
) : Serializable {
    /** The stay is registered for the kids club (JSON kids_club_stay_valid). */
    var kidsClubStayValid: Boolean? = null
}
