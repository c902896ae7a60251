package de.zenvevan.extensions

import android.view.MenuItem
import de.zenvevan.R

/**
 * The favourites star of a menu: filled while only the favourites are shown, outlined otherwise.
 */
fun MenuItem.changeFavoriteIcon(isFavorite: Boolean) {
    setIcon(if (isFavorite) R.drawable.ic_menu_favorite_filled else R.drawable.ic_menu_favorite_outline)
    // The checked state follows the icon, so callers can read the mode back.
    isChecked = isFavorite
}
