package de.zenvevan.data.user

import java.io.Serializable

/**
 * A page of the user's account; key names what it is for (e.g. Constants.SPA_STAY_KEY).
 */
class Link(
    var key: String? = null,
    var label: String? = null,
    var url: String? = null
) : Serializable
