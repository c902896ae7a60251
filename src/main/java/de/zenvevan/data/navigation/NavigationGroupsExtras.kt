package de.zenvevan.data.navigation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Extra entries of the home page (its bottom call to action).
 */
class NavigationGroupsExtras(
    @SerializedName("home_bottom_cta")
    var homeBottomCTA: Navigation? = null
) : Serializable
