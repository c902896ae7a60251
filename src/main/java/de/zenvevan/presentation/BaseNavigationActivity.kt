package de.zenvevan.presentation

/**
 * Main navigation of a checked-in hotel (started by the brand screen after a check-in). Its
 * screens come with their own issue.
 */
open class BaseNavigationActivity : SlidingPaneActivity()
