package de.zenvevan.presentation.components.views.detailsButtons.actions

import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.presentation.BookingEditFormActivity
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider

/**
 * The booking button of a details screen; shown only for content that takes bookings. Its click
 * opens the content's booking form.
 */
class DetailsButtonBooking(bookableContent: BookableContent) : DetailsButton<BookableContent>(bookableContent,
    ApplicationProvider.context().getString(R.string.details_book), null, null, R.color.app_action_bar_text) {

    override fun isValid(): Boolean = targetObject.bookable

    override fun performClickAction(view: DetailView) {
        val context = view.view.context
        context.startActivity(BookingEditFormActivity.newIntent(context, targetObject))
    }

    override fun defaultGATracking(): String? = "Booking button clicked"
}
