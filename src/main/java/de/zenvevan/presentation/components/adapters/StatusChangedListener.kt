package de.zenvevan.presentation.components.adapters

import de.zenvevan.data.booking.FieldOption

/**
 * Told when a row of a multiple-select list is tapped.
 */
interface StatusChangedListener {
    /**
     * Gets the tapped option. Whether its status changes is left to the listener.
     */
    fun onStatusChange(fieldOption: FieldOption)
}
