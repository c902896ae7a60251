package de.zenvevan.utils

import android.content.Context
import de.zenvevan.R
import de.zenvevan.data.activity.Activity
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

    /**
     * The date at the nearest multiple of that many minutes of its hour (14:03 -> 14:05 for 5),
     * seconds dropped.
     */
    fun roundDateToMinutesInterval(dateTime: DateTime, minutesInterval: Int): DateTime {
        // Seconds and millis are cleared first, so rounding works on whole minutes and the result
        // never carries seconds.
        val base = dateTime.withSecondOfMinute(0).withMillisOfSecond(0)
        val minutes = base.minuteOfHour
        // Math.round takes halves up: 14:07 with 5 gives 7/5 = 1.4, so 5; 14:58 gives 11.6, so 12
        // * 5 = 60. minutesInterval must be positive.
        val rounded = Math.round(minutes.toDouble() / minutesInterval).toInt() * minutesInterval
        // Adding the difference instead of setting the minute lets 60 carry into the next hour:
        // 14:58 becomes 15:00.
        return base.plusMinutes(rounded - minutes)
    }

    /** The time of day in the device locale's short form, e.g. 14:30. */
    fun getTimeFormatted(dateTime: DateTime): String = dateTime.toString(DateTimeFormat.shortTime())

    /** Day, month and year in numbers, in the device's order (for parseDateMillisToLocalizedDateFormat). */
    const val FORMAT_FLAGS_DD_MM_YY = android.text.format.DateUtils.FORMAT_SHOW_DATE or
        android.text.format.DateUtils.FORMAT_NUMERIC_DATE or android.text.format.DateUtils.FORMAT_SHOW_YEAR

    /**
     * The time in millis as a date in the app's language, in the form the DateUtils flags give.
     */
    fun parseDateMillisToLocalizedDateFormat(millis: Long, flags: Int): String =
        android.text.format.DateUtils.formatDateTime(de.zenvevan.utils.ApplicationProvider.context(), millis, flags)
    /** True once the ISO date lies in the past; false for no date. */
    fun eventPassed(date: String?): Boolean = date != null && stringToDateTime(date).isBeforeNow

    /**
     * The time left until the ISO date, e.g. "2 d 5 h" or "3 h 20 min" ("0 min" once passed,
     * empty for no date).
     */
    fun getRemainingTime(date: String?): String {
        // No date gives an empty string, not "0 min".
        date ?: return ""
        val end = stringToDateTime(date)
        // The dayTime type keeps days, hours and minutes only, so ten days stay "10 d" and never
        // become weeks. A date already passed gives zero.
        val left = if (end.isAfterNow) Period(DateTime.now(), end, PeriodType.dayTime()) else Period.ZERO
        val days = left.days
        val resources = ApplicationProvider.context().resources
        return when {
            // Once days show, minutes are left out.
            days > 0 -> resources.getString(R.string.remaining_time_days, days, left.hours)
            left.hours > 0 -> resources.getString(R.string.remaining_time_hours, left.hours, left.minutes)
            else -> resources.getString(R.string.remaining_time_minutes, left.minutes)
        }
    }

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
        // Without a start there is nothing to show; the end is optional.
        val start = activity.start ?: return ""
        val zone = TimeZoneManager.displayTimeZone
        val day = start.withZone(zone).toString(DateTimeFormat.forPattern("EEE, d MMM yyyy"))
        val end = activity.end?.let { " - " + getTimeFormatted(it.withZone(zone)) } ?: ""
        return day + ", " + getTimeFormatted(start.withZone(zone)) + end
    }

    /** The date bar's label of a day: "Today", "Tomorrow" or e.g. "Tue 15.12.". */
    fun formatStartDate(dateTime: DateTime, context: Context?): String {
        // Both sides are midnights in the hotel's zone, so any time of the same hotel day equals
        // today.
        val day = getStartOfDay(dateTime)
        val today = getStartOfDay(getNowDateInHotelTimeZone())
        return when {
            // Without a context the labels cannot be read, so every day gets the date pattern.
            context != null && day == today -> context.getString(R.string.date_picker_today)
            context != null && day == today.plusDays(1) -> context.getString(R.string.date_picker_tomorrow)
            else -> day.toString(DateTimeFormat.forPattern("EEE d.M."))
        }
    }

    /** The home daily list's time of an activity in the hotel's time zone, e.g. "14:30 - 16:00". */
    fun formatActivityTime(activity: Activity): String {
        val start = activity.start ?: return ""
        val zone = TimeZoneManager.displayTimeZone
        val end = activity.end?.let { " - " + getTimeFormatted(it.withZone(zone)) } ?: ""
        return getTimeFormatted(start.withZone(zone)) + end
    }

    /** The time of day of the date in the hotel's time zone, e.g. "14:30". */
    fun formatStartTime(dateTime: DateTime): String = getTimeFormatted(dateTime.withZone(TimeZoneManager.displayTimeZone))
    //endregion
}
