package de.zenvevan.data.navigation

import com.google.gson.Gson
import java.io.Serializable

/**
 * The navigation menus of the checked hotel: the app menu (drawer), the home page tiles and the
 * home page extras. Menus are the same when all their entries' fields are.
 */
class NavigationGroups(
    var appMenu: ArrayList<Navigation> = ArrayList(),
    var homePage: ArrayList<Navigation> = ArrayList(),
    var extras: NavigationGroupsExtras = NavigationGroupsExtras()
) : Serializable {

    /**
     * Compared as JSON, so every field of every entry counts, nested ones too, and a change of
     * order is a difference.
     */
    fun hasTheSameAppMenu(appMenu: ArrayList<Navigation>): Boolean =
        GSON.toJson(this.appMenu) == GSON.toJson(appMenu)

    /**
     * Tiles and extras must both match.
     */
    fun hasTheSameHomeMenu(homePage: ArrayList<Navigation>, extras: NavigationGroupsExtras): Boolean =
        GSON.toJson(this.homePage) == GSON.toJson(homePage) && GSON.toJson(this.extras) == GSON.toJson(extras)

    private companion object {
        val GSON = Gson()
    }
}
