package de.zenvevan.extensions.models

import de.zenvevan.data.user.User

/**
 * Plain-function form of [User.hasLoginProviders] (its own file: both compile to the same JVM
 * signature in one file class).
 */
fun hasLoginProviders(user: User): Boolean = user.hasLoginProviders()
