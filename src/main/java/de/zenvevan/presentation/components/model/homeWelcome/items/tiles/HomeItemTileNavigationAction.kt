package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

/** An icon tile that performs its navigation's action when tapped. */
class HomeItemTileNavigationAction(val navigationAction: ActionableNavigationItem) : HomeItemTile()
