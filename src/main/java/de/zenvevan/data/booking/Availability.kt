/*
 * Serializable booking availability with optional display texts, form fields, actions and errors.
 * availabilityState holds one of the companion string constants, which the AvailabilityState
 * annotation checks only at compile time, and it defaults to UNKNOWN.
 */
package de.zenvevan.data.booking

import androidx.annotation.StringDef
import java.io.Serializable

class Availability(
        var id: Long = 0,

        var textsForDisplay: AvailabilityTextsForDisplay? = null,

        var kidsClubEnabled: Boolean? = false,

        var errors: ArrayList<String>? = null,

        var fields: ArrayList<Field>? = null,

        var actions: ArrayList<AvailabilityAction>? = null,

        var messageId: Long? = null,

        @AvailabilityState
        var availabilityState: String = UNKNOWN,

        var shoppingCartCatalogId: Long? = null

) : Serializable {
    /**
     * Source retention means only lint enforces this set, so any other string assigned at runtime
     * is still stored unchanged.
     */
    @StringDef(AVAILABLE, DISABLED, SOLD_OUT, FEW_PLACES_LEFT, USER_HAS_ACTIVE_BOOKING, CANCELED, NOT_YET_BOOKABLE, NOT_BOOKABLE_ANYMORE, UNKNOWN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AvailabilityState

    companion object {
        /**
         * Default for availabilityState, so an Availability built without a state reports UNKNOWN.
         */
        const val UNKNOWN: String = ""
        const val AVAILABLE: String = "available"
        const val DISABLED: String = "disabled"
        const val SOLD_OUT: String = "sold_out"
        const val FEW_PLACES_LEFT: String = "few_places_left"
        const val USER_HAS_ACTIVE_BOOKING: String = "user_has_active_booking"
        const val CANCELED: String = "canceled"
        const val NOT_YET_BOOKABLE: String = "not_yet_bookable"
        const val NOT_BOOKABLE_ANYMORE: String = "not_bookable_anymore"
    }
}
