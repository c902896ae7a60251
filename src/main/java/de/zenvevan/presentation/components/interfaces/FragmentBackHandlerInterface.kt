package de.zenvevan.presentation.components.interfaces

/**
 * A screen that handles the back key itself (asked by the navigation host).
 */
interface FragmentBackHandlerInterface {
    /**
     * Called by the host on a back key press; the host decides what the result means.
     */
    fun couldHandleOnBackPressed(): Boolean
}
