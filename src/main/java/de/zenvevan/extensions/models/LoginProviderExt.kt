package de.zenvevan.extensions.models

import de.zenvevan.data.user.LoginProvider

/**
 * The first provider the user is logged in with, null when none.
 */
fun List<LoginProvider>.firstLoggedProvider(): LoginProvider? = firstOrNull { it.logged }
