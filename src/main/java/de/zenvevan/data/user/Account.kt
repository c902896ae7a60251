package de.zenvevan.data.user

import java.io.Serializable

/**
 * The account of a user logged in with a provider.
 */
class Account(
    var firstName: String? = null,
    var lastName: String? = null
) : Serializable {
    /** Pages of the account (profile data, add a stay...). */
    var links: ArrayList<Link>? = null

    /**
     * "First Last" of the names given; null without any.
     */
    fun formattedName(): String? =
        listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
}
