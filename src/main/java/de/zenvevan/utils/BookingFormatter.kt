/*
 * Builds the label and value rows of a booking's detail list: code, state and time, in that order,
 * with each row whose value is null or empty dropped.
 */
package de.zenvevan.utils

import android.content.Context
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.presentation.components.model.ExpandableItemList
import org.joda.time.format.DateTimeFormat

/**
 * The detail rows of a booking: its code, its state and its time (rows without a value are left
 * out).
 */
object BookingFormatter {

    fun createDetails(context: Context, booking: Booking<BookableContent>): ArrayList<ExpandableItemList> {
        val time = booking.timeForDisplay?.let {
            // The time is converted to the display time zone before both the date and the time are
            // formatted, so the two parts agree. A null time drops the row.
            val zoned = it.withZone(TimeZoneManager.displayTimeZone)
            zoned.toString(DateTimeFormat.forPattern("EEE, d MMM yyyy")) + ", " + UtilsDate.getTimeFormatted(zoned)
        }
        return arrayListOf(
            context.getString(R.string.booking_details_code) to booking.code,
            context.getString(R.string.booking_details_state) to booking.stateForDisplay,
            context.getString(R.string.booking_details_time) to time
        ).filter { !it.second.isNullOrEmpty() }
            .mapTo(ArrayList()) { ExpandableItemList(it.first, it.second) }
    }
}
