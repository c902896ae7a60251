package de.zenvevan.utils.kidsRegistration

import de.zenvevan.presentation.components.model.BookingFormModel

object KidsClubUtils {

    /**
     * True when the booked availability asks for a kids club registration before it is ordered.
     */
    fun isKidsClubRequiredForItem(bookingFormModel: BookingFormModel?): Boolean =
        bookingFormModel?.kidsClubEnabled == true
}
