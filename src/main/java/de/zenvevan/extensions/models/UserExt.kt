/*
 * True when the user has any login provider, logged or not.
 */
package de.zenvevan.extensions.models

import de.zenvevan.data.user.User

fun User.hasLoginProviders(): Boolean = loginProviders.isNotEmpty()
