package de.zenvevan.presentation.components.adapters

import de.zenvevan.data.booking.FieldOption

/**
 * Told when a row of a single-select list is tapped.
 */
interface SelectionChangedListener {
    /**
     * Gets the tapped option. Selecting it is left to the listener.
     */
    fun onSelectionChange(fieldOption: FieldOption)
}
