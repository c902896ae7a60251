package de.zenvevan.utils

import de.zenvevan.R
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * Dates of the app: the server sends ISO 8601 strings, the screens show local formats.
 */
object UtilsDate {

    /** Keeps the offset the string names. */
    fun stringToDateTime(date: String): DateTime =
            ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(date)

    /** The time of day in the device locale's short form, e.g. 14:30. */
    fun getTimeFormatted(dateTime: DateTime): String = dateTime.toString(DateTimeFormat.shortTime())

    /** True once the ISO date lies in the past; false for no date. */
    fun eventPassed(date: String?): Boolean = date != null && stringToDateTime(date).isBeforeNow

    /**
     * The time left until the ISO date, e.g. "2 d 5 h" or "3 h 20 min" ("0 min" once passed,
     * empty for no date).
     */
    fun getRemainingTime(date: String?): String {
        date ?: return ""
        val end = stringToDateTime(date)
        val left = if (end.isAfterNow) Period(DateTime.now(), end, PeriodType.dayTime()) else Period.ZERO
        val days = left.days
        val resources = ApplicationProvider.context().resources
        return when {
            days > 0 -> resources.getString(R.string.remaining_time_days, days, left.hours)
            left.hours > 0 -> resources.getString(R.string.remaining_time_hours, left.hours, left.minutes)
            else -> resources.getString(R.string.remaining_time_minutes, left.minutes)
        }
    }
}
