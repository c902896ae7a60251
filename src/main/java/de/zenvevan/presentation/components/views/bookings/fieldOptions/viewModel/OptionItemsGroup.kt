package de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel

/**
 * A titled row of option chips; the title doubles as the id.
 */
class OptionItemsGroup(val id: String, val items: ArrayList<OptionItem>) {
    /**
     * Both getters return the constructor values unchanged; the title is the id.
     */
    val title: String
        get() = id

    val options: ArrayList<OptionItem>
        get() = items
}
