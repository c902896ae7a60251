package de.zenvevan.presentation.fragments

import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * "Register" on an activity's details: registration at PC CADDIE for an activity that has an
 * external id (ActivityDetailsFragment.registerButtonClicked).
 */
class RegisterButtonAction(private val fragment: ActivityDetailsFragment, externalId: String?, title: String) :
    DetailsButton<String?>(externalId, title, R.drawable.ic_register) {

    /**
     * Only a non-blank external id makes the button valid; null, empty and whitespace-only ids are
     * invalid.
     */
    override fun isValid(): Boolean = !targetObject.isNullOrBlank()

    override fun performClickAction(view: DetailView) {
        fragment.registerButtonClicked()
    }

    override fun defaultGATracking(): String? = "Register button clicked"
}
