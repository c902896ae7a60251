package de.zenvevan.extensions.models

import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationGroups

/**
 * The first navigation of that type in the app menu, the home page or the home page's bottom
 * call to action; null when none has it.
 */
fun NavigationGroups.findElement(type: String): Navigation? =
    appMenu.firstOrNull { it.type == type }
        ?: homePage.firstOrNull { it.type == type }
        ?: extras.homeBottomCTA?.takeIf { it.type == type }
