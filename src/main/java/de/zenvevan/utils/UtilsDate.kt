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
}
