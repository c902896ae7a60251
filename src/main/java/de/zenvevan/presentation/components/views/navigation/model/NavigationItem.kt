package de.zenvevan.presentation.components.views.navigation.model

/**
 * An entry of the app menu (drawer): title, icon and the screen it opens.
 */
class NavigationItem(
    val title: String?,
    val iconUrl: String?,
    val navigationItemType: NavigationItemType
)
