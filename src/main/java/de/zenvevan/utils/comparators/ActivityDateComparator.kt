package de.zenvevan.utils.comparators

import de.zenvevan.data.activity.Activity

/**
 * Orders activities by start (without a start: last), then by end.
 */
class ActivityDateComparator : Comparator<Activity> {
    override fun compare(first: Activity, second: Activity): Int {
        // A missing start or end counts as Long.MAX_VALUE, so it sorts after every date, and two
        // missing ones compare equal.
        val byStart = compareValues(first.start?.millis ?: Long.MAX_VALUE, second.start?.millis ?: Long.MAX_VALUE)
        return if (byStart != 0) byStart else compareValues(first.end?.millis ?: Long.MAX_VALUE, second.end?.millis ?: Long.MAX_VALUE)
    }
}
