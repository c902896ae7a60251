package de.zenvevan.presentation.components.views

import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a horizontal list so that the last visible one is cut in half (the user
 * sees that the list scrolls).
 */
class RecyclerViewHalfItemEndConfigurator(private val recyclerView: RecyclerView,
                                          private val itemWidth: Float,
                                          private val padding: Int) {

    /**
     * The space between items: the room left after the whole items and the half one, shared
     * among them; the padding while the list has no width yet.
     */
    fun calculateCellDimensionsAndPadding(): Int {
        val width = recyclerView.width - padding
        // No width yet (before layout) or no item width: the padding is returned.
        if (width <= 0 || itemWidth <= 0f) return padding
        // E.g. width 1000 with padding 40 leaves 960; items of 200 give (960 − 100) / 200 = 4
        // whole items.
        val wholeItems = ((width - itemWidth / 2) / itemWidth).toInt()
        // Less than one and a half items fit, so nothing is left to share.
        if (wholeItems <= 0) return padding
        val room = width - itemWidth / 2 - wholeItems * itemWidth
        // In the example 960 − 100 − 800 = 60 px is left, so 60 / 4 = 15 px between items.
        return (room / wholeItems).toInt()
    }

    /** The first item starts after the padding; the others scroll under it. */
    fun addLeftPaddingIfNecessary() {
        // Only a padding that differs is set, which avoids another layout pass.
        if (recyclerView.paddingLeft != padding) {
            recyclerView.setPadding(padding, recyclerView.paddingTop, recyclerView.paddingRight, recyclerView.paddingBottom)
            // Without this the padding would cut items off instead of letting them scroll under
            // it.
            recyclerView.clipToPadding = false
        }
    }
}
