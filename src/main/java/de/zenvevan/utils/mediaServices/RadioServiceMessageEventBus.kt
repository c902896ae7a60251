package de.zenvevan.utils.mediaServices

/**
 * Posted by RadioStreamService when the stream starts, stops or fails; isPlaying is the new state.
 */
class RadioServiceMessageEventBus(val isPlaying: Boolean, val url: String?)
