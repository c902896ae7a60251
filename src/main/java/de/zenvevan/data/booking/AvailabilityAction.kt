/*
 * Serializable data class pairing a label with a value, classified by one of the companion type
 * constants; because the Type annotation is source-retained, only lint checks it.
 */
package de.zenvevan.data.booking

import androidx.annotation.StringDef
import java.io.Serializable

data class AvailabilityAction(
    var value: String = "",
    var label: String = "",
    @Type var type: String = UNKNOWN
) : Serializable {
    @StringDef(BOOKING_HINT_MESSAGE, BOOKING_HINT_PHONE_NUMBER, UNKNOWN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        const val BOOKING_HINT_MESSAGE: String = "booking_hint_message"
        const val BOOKING_HINT_PHONE_NUMBER: String = "booking_hint_phone_number"
        const val UNKNOWN: String = ""
    }
}
