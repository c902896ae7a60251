/*
 * A details-screen button that starts an ACTION_SENDTO intent with a mailto URI built from the
 * address; when no app takes it, an OK alert shows the address instead.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import de.zenvevan.R
import de.zenvevan.extensions.getActivity
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils

/**
 * Opens a mail app with a new mail to the address; valid with a non-blank address.
 */
class DetailsButtonEmail(email: String?) : DetailsButton<String?>(email,
    ApplicationProvider.context().getString(R.string.details_email), R.drawable.ic_baseline_email) {

    /**
     * isNullOrBlank covers a null, empty or whitespace-only address alike.
     */
    override fun isValid(): Boolean = !targetObject.isNullOrBlank()

    override fun performClickAction(view: DetailView) {
        // Without a hosting activity there is nothing to start the intent from or to show the
        // alert in, so the click does nothing.
        val activity = view.view.getActivity() ?: return
        val email = targetObject ?: return
        try {
            activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        } catch (e: ActivityNotFoundException) {
            // startActivity throws this when no installed app handles the mailto intent.
            Utils.showOkAlertDialog(activity, activity.getString(R.string.error), email, null)
        }
    }

    override fun defaultGATracking(): String? = "Email button clicked"
}
