package de.zenvevan.presentation.components.model.eventLiveData

/**
 * An [Event] without content: only that it happened.
 */
class VoidEvent : Event<Unit>(Unit)
