package de.zenvevan.utils

import de.zenvevan.R
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * The countdown text of a stay: "n days until your stay" before the arrival, "Enjoy your stay"
 * from the arrival to the departure; none for a stay without arrival or one that has ended.
 */
class UserStayCountDownFormatter {

    /**
     * The countdown of the user's stay at the hotel of that slug; null when the user has no such
     * stay that is still to come or going on.
     */
    fun formatUserStay(user: User, hotelSlug: String?): String? {
        hotelSlug ?: return null
        // Stays are checked in list order, and the first one with a countdown wins.
        return user.stays.filter { it.hotelSlug == hotelSlug }.firstNotNullOfOrNull { formatStay(it) }
    }

    fun formatStay(stay: UserStay): String? {
        // Both dates are parsed as ISO "yyyy-MM-dd"; a value in another format throws.
        val arrival = stay.arrival?.let { LocalDate.parse(it) } ?: return null
        val today = LocalDate.now()
        // On the departure day the stay still counts; it ends the day after.
        if (stay.departure?.let { LocalDate.parse(it).isBefore(today) } == true) return null
        // Today comes from the device's default zone. Example: arrival three days ahead gives 3;
        // arrival today or earlier gives the started text.
        val daysLeft = Days.daysBetween(today, arrival).days
        val resources = ApplicationProvider.context().resources
        return if (daysLeft > 0) {
            resources.getQuantityString(R.plurals.stay_days_left, daysLeft, daysLeft)
        } else {
            resources.getString(R.string.stay_started)
        }
    }
}
