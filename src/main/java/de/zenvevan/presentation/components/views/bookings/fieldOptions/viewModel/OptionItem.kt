package de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel

/**
 * One chip of a field's options: [value] is the raw string that goes back to the field, [title]
 * and [details] what the chip shows.
 */
class OptionItem(
        var title: String,
        var value: String,
        var details: String? = null,
        var highlighted: Boolean = false,
        var state: OptionItemState = OptionItemState.AVAILABLE) {

    /**
     * isHighlighted and option read through to highlighted and value; they keep no state of their
     * own.
     */
    val isHighlighted: Boolean
        get() = highlighted

    val option: String
        get() = value
}
