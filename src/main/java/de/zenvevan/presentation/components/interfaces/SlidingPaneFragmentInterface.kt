package de.zenvevan.presentation.components.interfaces

/**
 * A screen in a sliding-pane activity that reacts when the details pane closes.
 */
interface SlidingPaneFragmentInterface {
    /**
     * Called once the details pane has closed, so the screen can update itself.
     */
    fun detailsPaneClosed()
}
