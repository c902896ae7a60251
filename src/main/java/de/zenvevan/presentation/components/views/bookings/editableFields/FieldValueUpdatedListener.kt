package de.zenvevan.presentation.components.views.bookings.editableFields

import de.zenvevan.data.booking.Field

/**
 * Told by a field view whenever the user changes its value.
 */
interface FieldValueUpdatedListener {
    /**
     * The view comes along so the listener can read the typed value from it.
     */
    fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView)
}
