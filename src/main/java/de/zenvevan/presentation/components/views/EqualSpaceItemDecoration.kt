package de.zenvevan.presentation.components.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Same space around every item of a grid with numberOfColumns columns: half on each side of an
 * item, so two neighbours are a whole space apart.
 */
class EqualSpaceItemDecoration(private val space: Int, private val numberOfColumns: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A single column gets no space. With space 16 each side gets 8, so neighbours are 16
        // apart; an odd 15 gives 7 per side, 14 apart.
        val half = if (numberOfColumns > 1) space / 2 else 0
        outRect.set(half, half, half, half)
    }
}
