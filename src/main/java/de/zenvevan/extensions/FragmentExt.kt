package de.zenvevan.extensions

import androidx.fragment.app.Fragment
import de.zenvevan.presentation.components.interfaces.SlidingPaneFragmentInterface

/**
 * Tells every sliding-pane screen among the fragments that the details pane closed.
 */
fun List<Fragment>.delegateClosedStateOfDetailsPaneInSlidingLayout() {
    // Fragments without the interface are skipped, and an empty list does nothing.
    filterIsInstance<SlidingPaneFragmentInterface>().forEach { it.detailsPaneClosed() }
}
