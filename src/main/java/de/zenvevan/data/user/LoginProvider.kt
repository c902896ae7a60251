package de.zenvevan.data.user

import java.io.Serializable

/**
 * A provider the user can log in with. Lists show it through toString, and it is blank without a
 * name.
 */
class LoginProvider(
    var name: String? = null,
    var slug: String? = null,
    var loginUrl: String? = null,
    /** True when the user is logged in with this provider. */
    var logged: Boolean = false,
    /** True when a login with this provider is what the pinboard asks for. */
    var pinboardMandatory: Boolean = false
) : Serializable {
    /** The name, as the providers list shows it. */
    override fun toString(): String = name ?: ""
}
