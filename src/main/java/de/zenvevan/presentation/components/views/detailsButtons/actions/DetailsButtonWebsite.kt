/*
 * A button holding a web address: it is valid only for a non-null, non-empty string, and a click
 * passes that string to Utils.browseWebPage.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.app.Activity
import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils

open class DetailsButtonWebsite : DetailsButton<String?> {

    /**
     * For callers that give only the address, the title is the localized website string and the
     * icon is the link drawable.
     */
    constructor(targetObject: String?) : super(targetObject,
        ApplicationProvider.context().getString(R.string.website), R.drawable.ic_baseline_link)


    constructor(targetObject: String?, title: String?, imageResourceId: Int) :
            super(targetObject, title, imageResourceId)

    override fun isValid(): Boolean = !targetObject.isNullOrEmpty()

    override fun performClickAction(view: DetailView) {
        Utils.browseWebPage(view.view.context as Activity, targetObject)
    }

    override fun defaultGATracking(): String? = "Website button clicked"
}
