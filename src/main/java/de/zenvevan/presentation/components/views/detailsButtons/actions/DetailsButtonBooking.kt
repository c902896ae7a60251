package de.zenvevan.presentation.components.views.detailsButtons.actions

import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.activity.Activity
import de.zenvevan.presentation.BookingEditFormActivity
import de.zenvevan.presentation.ShoppingCartActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider

/**
 * The booking button of a details screen; shown only for content that takes bookings. Its click
 * opens the content's booking form, or the shopping cart of an activity's availability that has
 * a catalog.
 */
class DetailsButtonBooking(bookableContent: BookableContent) : DetailsButton<BookableContent>(bookableContent,
    ApplicationProvider.context().getString(R.string.details_book), null, null, R.color.app_action_bar_text) {

    /**
     * Any other content keeps the button invalid, and the details screen then hides its bottom
     * button.
     */
    override fun isValid(): Boolean = targetObject.bookable

    override fun performClickAction(view: DetailView) {
        val context = view.view.context
        // Only an Activity can carry an availability; other content always goes to the booking
        // form.
        val availability = (targetObject as? Activity)?.availability
        val catalogId = availability?.shoppingCartCatalogId
        if (availability != null && catalogId != null) {
            // An availability with a shopping cart catalog is booked through its cart order.
            val model = BookingFormModel(availability.id, catalogId, availability.kidsClubEnabled == true)
            context.startActivity(ShoppingCartActivity.newIntent(context, model))
        } else {
            context.startActivity(BookingEditFormActivity.newIntent(context, targetObject))
        }
    }

    override fun defaultGATracking(): String? = "Booking button clicked"
}
