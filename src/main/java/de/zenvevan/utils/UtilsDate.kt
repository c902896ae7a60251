package de.zenvevan.utils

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

    /** Day, month and year in numbers, in the device's order (for parseDateMillisToLocalizedDateFormat). */
    const val FORMAT_FLAGS_DD_MM_YY = android.text.format.DateUtils.FORMAT_SHOW_DATE or
        android.text.format.DateUtils.FORMAT_NUMERIC_DATE or android.text.format.DateUtils.FORMAT_SHOW_YEAR

    /**
     * The time in millis as a date in the app's language, in the form the DateUtils flags give.
     */
    fun parseDateMillisToLocalizedDateFormat(millis: Long, flags: Int): String =
        android.text.format.DateUtils.formatDateTime(de.zenvevan.utils.ApplicationProvider.context(), millis, flags)
}
