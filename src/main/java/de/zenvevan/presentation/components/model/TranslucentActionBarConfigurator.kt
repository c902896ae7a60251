/*
 * Makes the title toolbar transparent and hides the logo toolbar when the screen's smallest width
 * is below 600dp. It saves the earlier background and visibility so that revert can restore them.
 * The applied flag stops a second setup from overwriting the saved values, and revert does nothing
 * unless setup took effect.
 */
package de.zenvevan.presentation.components.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import de.zenvevan.utils.ActionBarConfigurator

/**
 * On phones the title bar lies transparent over the screen's header (the logo bar is hidden);
 * revert restores both bars as they were. Tablets keep their bars.
 */
class TranslucentActionBarConfigurator(private val activity: FragmentActivity, private val actionBarConfigurator: ActionBarConfigurator) {

    private var savedTitleBackground: Drawable? = null
    private var savedLogoVisibility: Int? = null
    private var applied = false

    private val isPhone: Boolean
        get() = activity.resources.configuration.smallestScreenWidthDp < 600

    fun setupTranslucentTitleBarOnPhone() {
        if (!isPhone || applied) return
        // Without a title toolbar nothing changes and applied stays false, so a later revert does
        // nothing.
        val titleToolbar = actionBarConfigurator.titleToolbar ?: return
        savedTitleBackground = titleToolbar.background
        titleToolbar.setBackgroundColor(Color.TRANSPARENT)
        actionBarConfigurator.logoToolbar?.let {
            savedLogoVisibility = it.visibility
            it.visibility = View.GONE
        }
        applied = true
    }

    fun revertTranslucentTitleBarOnPhone() {
        if (!applied) return
        actionBarConfigurator.titleToolbar?.background = savedTitleBackground
        savedLogoVisibility?.let { actionBarConfigurator.logoToolbar?.visibility = it }
        applied = false
    }
}
