/*
 * Turns the state string of a field alternative into one of three chip states by comparing it with
 * the two state constants of FieldAlternative.
 */
package de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel

import de.zenvevan.data.booking.FieldAlternative

enum class OptionItemState {
    AVAILABLE, UNAVAILABLE, UNKNOWN;

    companion object {
        /** A state the server names otherwise counts as unknown. */
        fun convertFieldAlternativeState(state: String): OptionItemState = when (state) {
            // The match is exact string equality, so a difference in case or spacing also falls
            // through to UNKNOWN.
            FieldAlternative.AVAILABLE_TYPE -> AVAILABLE
            FieldAlternative.UNAVAILABLE_TYPE -> UNAVAILABLE
            else -> UNKNOWN
        }
    }
}
