package de.zenvevan.extensions.models

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay
import org.joda.time.LocalDate

/**
 * True when the user is logged in with a provider.
 */
fun User.isAccountLogged(): Boolean = loginProviders.firstLoggedProvider() != null

/**
 * True when the user is logged in with a provider the pinboard asks for.
 */
fun User.hasManadatoryLoginProvidersForPinboard(): Boolean = loginProviders.any { it.logged && it.pinboardMandatory }

/**
 * The user's stay at the hotel that covers today, null when none (or no hotel).
 */
fun User.getCurrentStayForHotel(hotel: Hotel?): UserStay? {
    hotel ?: return null
    // ISO yyyy-MM-dd strings compare like dates when the stay uses the same form. Both ends are
    // inclusive, so a stay departing today still counts.
    val today = LocalDate.now().toString()
    return stays.firstOrNull { stay ->
        stay.hotelId == hotel.id && stay.arrival != null && stay.departure != null &&
            stay.arrival!! <= today && today <= stay.departure!!
    }
}
