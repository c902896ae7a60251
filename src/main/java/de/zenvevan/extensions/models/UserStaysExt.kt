package de.zenvevan.extensions.models

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay

/**
 * The user's stay at the hotel (whatever its dates), null when none (or no hotel).
 */
fun User.getStayForHotel(hotel: Hotel?): UserStay? {
    hotel ?: return null
    // The first match by hotel id, whether the stay is past or upcoming.
    return stays.firstOrNull { it.hotelId == hotel.id }
}
