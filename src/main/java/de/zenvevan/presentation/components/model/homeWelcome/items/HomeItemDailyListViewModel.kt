package de.zenvevan.presentation.components.model.homeWelcome.items

import de.zenvevan.presentation.components.views.HomeItemDailyViewModel
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * The rows of the home daily list, its title, its "show all" text and the tab that "show all"
 * opens.
 */
class HomeItemDailyListViewModel {
    var dailyList: ArrayList<HomeItemDailyViewModel> = ArrayList()
    /**
     * 0 means no resource until the factory sets it.
     */
    var dailyListTitleResId: Int = 0
    var dailyListShowAllResId: Int = 0
    /**
     * ACTIVITIES unless the factory sets another tab.
     */
    var navigationType: NavigationItemType = NavigationItemType.ACTIVITIES
}
