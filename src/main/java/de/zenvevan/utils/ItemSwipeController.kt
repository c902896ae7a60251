/*
 * Lets rows be swiped left only, never dragged, and passes the swiped row's adapter position to
 * the listener.
 */
package de.zenvevan.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe to the left removes a row: the listener gets its adapter position.
 */
class ItemSwipeController(private val listener: ItemTouchHelperListener) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    interface ItemTouchHelperListener {
        fun onItemRemoved(position: Int)
    }

    /**
     * With no drag directions, rows cannot be reordered.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position can be RecyclerView.NO_POSITION (-1) if the adapter changed meanwhile.
        listener.onItemRemoved(viewHolder.adapterPosition)
    }
}
