package de.zenvevan.presentation

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import de.zenvevan.R

/**
 * Makes the screen's title toolbar (toolbar_actionbar_title) the action bar, with the up arrow and
 * the title in its customTitleToolBar.
 */
internal fun AppCompatActivity.setupUpTitleToolbar(title: String?) {
    // A screen without this toolbar is left as it is.
    val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar_title) ?: return
    setSupportActionBar(toolbar)
    // The built-in title is hidden so the text shows only once, in customTitleToolBar; a null
    // title empties it.
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    toolbar.findViewById<TextView>(R.id.customTitleToolBar)?.text = title
}
