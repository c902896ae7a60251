package de.zenvevan.utils

import android.content.Context
import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import org.joda.time.DateTime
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

    //region Activities
    fun getNowDateInHotelTimeZone(): DateTime = DateTime.now(TimeZoneManager.displayTimeZone)

    /** Midnight of the date's day in the hotel's time zone. */
    fun getStartOfDay(dateTime: DateTime): DateTime =
            dateTime.withZone(TimeZoneManager.displayTimeZone).withTimeAtStartOfDay()

    /** True when date lies in [from, to] (both ends included). */
    fun isDateBetweenInterval(date: DateTime, from: DateTime, to: DateTime): Boolean =
            !date.isBefore(from) && !date.isAfter(to)

    /** The day and times of an activity, e.g. "Sun, 13 Dec 2026, 14:30 - 16:00". */
    fun formatActivityDateAndTime(activity: Activity): String {
        val start = activity.start ?: return ""
        val zone = TimeZoneManager.displayTimeZone
        val day = start.withZone(zone).toString(DateTimeFormat.forPattern("EEE, d MMM yyyy"))
        val end = activity.end?.let { " - " + getTimeFormatted(it.withZone(zone)) } ?: ""
        return day + ", " + getTimeFormatted(start.withZone(zone)) + end
    }

    /** The date bar's label of a day: "Today", "Tomorrow" or e.g. "Tue 15.12.". */
    fun formatStartDate(dateTime: DateTime, context: Context?): String {
        val day = getStartOfDay(dateTime)
        val today = getStartOfDay(getNowDateInHotelTimeZone())
        return when {
            context != null && day == today -> context.getString(R.string.date_picker_today)
            context != null && day == today.plusDays(1) -> context.getString(R.string.date_picker_tomorrow)
            else -> day.toString(DateTimeFormat.forPattern("EEE d.M."))
        }
    }
    //endregion
}
