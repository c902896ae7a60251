/*
 * Registers itself as the list's scroll listener. On setup and after every scroll it reads the
 * first visible position from a LinearLayoutManager and asks the subclass whether the toolbar
 * should be transparent there; otherwise it paints the toolbar the app's primary colour.
 */
package de.zenvevan.presentation.components.views

import android.graphics.Color
import androidx.core.content.ContextCompat
import de.zenvevan.R
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a toolbar translucent over a list while the rule of the subclass holds for the first
 * visible item (from startTransitionAfterItemPosition on); the subclass styles the other case.
 */
abstract class RecyclerViewScrollListenerTranslucentNavigationTransition : RecyclerView.OnScrollListener() {
    private var toolbar: Toolbar? = null

    fun setup(toolbar: Toolbar, recyclerView: RecyclerView) {
        this.toolbar = toolbar
        // Removing first means a repeated setup on the same list leaves only one registration.
        recyclerView.removeOnScrollListener(this)
        recyclerView.addOnScrollListener(this)
        updateTransition(recyclerView)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        updateTransition(recyclerView)
    }

    private fun updateTransition(recyclerView: RecyclerView) {
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        // With no visible item, or below the start position, the toolbar keeps its last colour:
        // with a start of 2, positions 0 and 1 change nothing.
        if (position == RecyclerView.NO_POSITION || position < startTransitionAfterItemPosition()) return
        if (validationRuleToPerformTransitionWileScrolling(position)) {
            toolbar?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            toolbar?.let { it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.app_primary_color)) }
        }
    }

    abstract fun validationRuleToPerformTransitionWileScrolling(itemPosition: Int): Boolean

    abstract fun startTransitionAfterItemPosition(): Int
}
