package de.zenvevan.data

import java.io.Serializable

/**
 * A video of a content's gallery: the URL of its player page.
 */
class Video(var url: String? = null) : Serializable
