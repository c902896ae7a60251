package de.zenvevan.presentation.components.model.eventLiveData

/**
 * A LiveData value that is to be handled once (a message, a navigation), not again when an
 * observer comes back.
 */
open class Event<out T>(private val content: T) {

    /**
     * Set only by getContentIfNotHandled; peekContent leaves it unchanged.
     */
    var hasBeenHandled = false
        private set

    /**
     * The content the first time, null afterwards.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
