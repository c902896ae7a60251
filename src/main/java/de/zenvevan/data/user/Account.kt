package de.zenvevan.data.user

import java.io.Serializable

/**
 * The account of a user logged in with a provider.
 */
class Account(
    var firstName: String? = null,
    var lastName: String? = null
) : Serializable {

    /**
     * "First Last" of the names given; null without any.
     */
    fun formattedName(): String? =
        listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
}
