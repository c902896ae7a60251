package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

/** An image tile that performs its navigation's action when tapped. */
class HomeItemImageTileNavigationAction(val navigationAction: ActionableNavigationItem) : HomeItemImageTile()
