package de.zenvevan.presentation.components.views.detailsButtons.view

import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * The view side of one details-screen action button.
 */
interface DetailView : DetailViewBase {
    /**
     * The button the view shows now; updateUI replaces it.
     */
    var detailsButtonModel: DetailsButton<*>
    var clickedListener: OnDetailsButtonClickedListener?

    fun updateUI(model: DetailsButton<*>)
}
