package de.zenvevan.data.user

import java.io.Serializable

class LoginProvider(
    var name: String? = null,
    var slug: String? = null,
    var loginUrl: String? = null,
    /** True when the user is logged in with this provider. */
    var logged: Boolean = false
) : Serializable
