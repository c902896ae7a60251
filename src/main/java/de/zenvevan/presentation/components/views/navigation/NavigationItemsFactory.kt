package de.zenvevan.presentation.components.views.navigation

import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * Builds the drawer entries of the app menu; entries of a type the app does not know are left
 * out.
 */
class NavigationItemsFactory {

    fun createNavigationItems(navigations: ArrayList<Navigation>): ArrayList<NavigationItem> =
        navigations.mapNotNullTo(ArrayList()) { navigation ->
            val type = NavigationItemType.createByName(navigation.type)
            // NONE marks a null or unknown type; those entries are skipped and the others keep
            // their order.
            if (type == NavigationItemType.NONE) null else NavigationItem(navigation.title, navigation.iconUrl, type)
        }
}
