package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.services.database.managers.DBNavigations
import de.zenvevan.utils.mediaServices.RadioStreamService

/**
 * The radio tile: plays the stream of the payload's URL, or stops it when it is playing.
 */
class ActionNavigationItemRadio(navigation: Navigation) : ActionableNavigationItem(navigation) {

    /**
     * Playing a different stream leaves this tile not playing.
     */
    val isPlaying: Boolean
        get() = RadioStreamService.isRadioPlaying() && RadioStreamService.currentUrl == navigation.payload?.url

    override fun performAction(context: Context) {
        val url = navigation.payload?.url ?: return
        // Any playing stream is stopped, even one from another tile; only the next tap plays this
        // URL.
        if (RadioStreamService.isRadioPlaying()) {
            RadioStreamService.stop(context)
        } else {
            RadioStreamService.play(context, url)
        }
    }

    companion object {
        /**
         * Stops a playing stream that the stored home page no longer has a radio tile for.
         */
        @JvmStatic
        fun invalidateRadio(context: Context) {
            // Nothing to do when no stream URL is known.
            val playingUrl = RadioStreamService.currentUrl ?: return
            // No stored navigation groups count as an empty home page, so a playing stream is then
            // stopped.
            val homePage = DBNavigations().loadNavigationGroups()?.homePage ?: ArrayList()
            if (homePage.none { it.type == TYPE_RADIO && it.payload?.url == playingUrl }) {
                RadioStreamService.stop(context)
            }
        }
    }
}
