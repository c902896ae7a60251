/*
 * Pairs a navigation action with the kind of home tile to build for it. createTile makes that
 * tile, taking its text from the navigation title, or an empty string when there is none. Icon
 * tiles take the navigation's icon URL, the image tile takes its first image, and the radio tile
 * changes its text while playing.
 */
package de.zenvevan.presentation.components.model.homeWelcome

import de.zenvevan.R
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemImageTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTile
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTileNavigationAction
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.utils.ApplicationProvider

/**
 * The kinds of home page tiles, each building its tile from the navigation's action.
 */
sealed class HomeItemTileTypes(val actionableItem: ActionableNavigationItem) {

    /**
     * Each call builds a new tile from the current navigation values.
     */
    abstract fun createTile(): HomeItemTile

    /** Icon and title, on the cycling background colour. */
    class DefaultTileNavigationAction(actionableItem: ActionableNavigationItem) : HomeItemTileTypes(actionableItem) {
        override fun createTile(): HomeItemTile = HomeItemTileNavigationAction(actionableItem).apply {
            iconUrl = actionableItem.navigation.iconUrl
            textString = actionableItem.navigation.title ?: ""
        }
    }

    /** The navigation's image behind its title. */
    class ImageTileNavigationAction(actionableItem: ActionableNavigationItem) : HomeItemTileTypes(actionableItem) {
        override fun createTile(): HomeItemTile = HomeItemImageTileNavigationAction(actionableItem).apply {
            // The first image's medium square picture is used, falling back to its large wide one.
            // With no images the URL stays null.
            imageUrl = actionableItem.navigation.images?.firstOrNull()?.let { it.oneToOne_M ?: it.twoToOne_L }
            textString = actionableItem.navigation.title ?: ""
        }
    }

    /** An icon tile whose title tells whether the stream is playing. */
    class RadioPlayerTile(actionableItem: ActionableNavigationItem, val isPlaying: Boolean) : HomeItemTileTypes(actionableItem) {
        override fun createTile(): HomeItemTile = HomeItemTileNavigationAction(actionableItem).apply {
            iconUrl = actionableItem.navigation.iconUrl
            val title = actionableItem.navigation.title ?: ""
            // While playing, the title is formatted into the home_radio_playing string; otherwise
            // it is shown as it is.
            textString = if (isPlaying) ApplicationProvider.context().getString(R.string.home_radio_playing, title) else title
        }
    }
}
