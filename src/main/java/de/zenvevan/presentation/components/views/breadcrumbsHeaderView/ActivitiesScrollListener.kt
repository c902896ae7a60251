package de.zenvevan.presentation.components.views.breadcrumbsHeaderView

import android.widget.AbsListView

/**
 * Scroll listener of the activities list: each scroll step goes to onScroll (the date bar
 * follows), the end of a scroll to onListViewIdle (availabilities of the visible rows).
 */
class ActivitiesScrollListener(private val idleListener: ListViewIdleListener,
                               private val scrollListener: OnScrollListener) : AbsListView.OnScrollListener {

    interface ListViewIdleListener {
        fun onListViewIdle()
    }

    interface OnScrollListener {
        fun onScroll()
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            idleListener.onListViewIdle()
        }
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (visibleItemCount > 0) {
            scrollListener.onScroll()
        }
    }
}
