/*
 * Callback run after a details button's click action has been performed.
 */
package de.zenvevan.presentation.components.views.detailsButtons.view

import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

interface OnDetailsButtonClickedListener {
    fun onDetailButtonClicked(detailsButton: DetailsButton<*>)
}
