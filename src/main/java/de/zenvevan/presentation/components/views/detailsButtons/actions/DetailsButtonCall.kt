/*
 * A details-screen button whose click hands the phone number's title and number to the call dialog
 * of the view's activity.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import de.zenvevan.R
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.extensions.getActivity
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils

/**
 * Calls the number after asking (Utils.showDialogCallNumber); valid with a non-blank number.
 */
class DetailsButtonCall(phoneNumber: PhoneNumber?) : DetailsButton<PhoneNumber?>(phoneNumber,
    ApplicationProvider.context().getString(R.string.details_call), R.drawable.ic_baseline_phone) {

    /**
     * A null PhoneNumber makes the safe call yield null, and isNullOrBlank is true for null, so
     * the button is then invalid.
     */
    override fun isValid(): Boolean = !targetObject?.number.isNullOrBlank()

    override fun performClickAction(view: DetailView) {
        // A null target returns here, before any dialog is shown.
        val phoneNumber = targetObject ?: return
        Utils.showDialogCallNumber(view.view.getActivity(), phoneNumber.title, phoneNumber.number)
    }

    /**
     * The default tracking label for this button's clicks.
     */
    override fun defaultGATracking(): String? = "Phone button clicked"
}
