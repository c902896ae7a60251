package de.zenvevan.data.navigation

import java.io.Serializable

/**
 * What a navigation entry points to (an id, a URL) and its colours.
 */
class NavigationPayload(
    var id: String? = null,
    var url: String? = null,
    var tertiaryColor: String? = null,
    var onTertiaryColor: String? = null
) : Serializable
