package de.zenvevan.presentation

/**
 * Main navigation of a checked-in hotel (started by the brand screen after a check-in). Its
 * screens come with their own issue.
 */
open class BaseNavigationActivity : SlidingPaneActivity() {
    companion object {
        const val EXTRA_TAB_KEY = "tab.key"
        const val EXTRA_CHILD_PREFIX = "child."
    }
}
