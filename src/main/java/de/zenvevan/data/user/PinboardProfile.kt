package de.zenvevan.data.user

import java.io.Serializable

/**
 * The name (and e-mail without an account) the user's pinboard posts go out under.
 */
data class PinboardProfile(
    var name: String? = null,
    var email: String? = null,
    var imageUrl: String? = null,
    var isRegistered: Boolean = false
) : Serializable
