/*
 * Gives details screens the website button typed only as DetailsButton<*>, so callers never see
 * DetailsButtonWebsite.
 */
package de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory

import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonWebsite
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * The website button of a details screen.
 */
object DetailsButtonWebsiteFactory {
    /**
     * A null website is passed on unchanged.
     */
    fun create(website: String?): DetailsButton<*> = DetailsButtonWebsite(website)
}
