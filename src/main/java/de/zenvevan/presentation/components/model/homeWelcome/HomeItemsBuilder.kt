package de.zenvevan.presentation.components.model.homeWelcome

import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemHotelImage
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemPermission
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTile

/**
 * Holds the parts of the home screen; rebuildItems lists the present ones in screen order:
 * header, permission card, daily list, tiles, imprint.
 */
class HomeItemsBuilder {
    var headerItem: HomeItemHotelImage? = null
    var permissionItem: HomeItemPermission? = null
    var dailyListItem: HomeItemDailyList? = null
    /**
     * Tiles keep their list order.
     */
    var homePageTilesItems: List<HomeItemTile> = emptyList()
    var imprintItem: HomeItemImprint? = null

    /**
     * Null parts are left out. Setting a part rebuilds nothing, so callers must call this again.
     */
    fun rebuildItems(): List<HomeItem> =
        listOfNotNull(headerItem, permissionItem, dailyListItem) + homePageTilesItems + listOfNotNull(imprintItem)
}
