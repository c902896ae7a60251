package de.zenvevan.managers

/**
 * Base of the content managers (ActivitiesManager).
 */
open class BaseManager
