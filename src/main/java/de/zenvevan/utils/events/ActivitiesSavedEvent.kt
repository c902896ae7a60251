package de.zenvevan.utils.events

/**
 * EventBus event: the stored activities were replaced (the list reloads).
 */
class ActivitiesSavedEvent
