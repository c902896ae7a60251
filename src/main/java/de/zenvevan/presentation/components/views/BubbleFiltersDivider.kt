/*
 * Every item, the last one included, gets spacing pixels on its right; RecyclerView zeroes the
 * offsets beforehand, so the other sides stay 0.
 */
package de.zenvevan.presentation.components.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space after each bubble of the interests bar.
 */
class BubbleFiltersDivider(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = spacing
    }
}
