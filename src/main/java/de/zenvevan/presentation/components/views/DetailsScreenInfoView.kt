package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.maps.model.LatLng
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonMap
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailButtonTextIconActionView
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * The info rows (map and place, time, booking) of the details screens, each a
 * DetailButtonTextIconActionView; rows that are not valid are left out, and the view is hidden
 * while it has no row.
 */
class DetailsScreenInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        // Hidden until the first valid row is added.
        visibility = View.GONE
    }

    /**
     * The map row (DetailsButtonMap) with the place text; none at 0,0.
     */
    fun setMapInfo(latitude: Double?, longitude: Double?, placeText: String?) {
        // Without both coordinates there is no map row; whether the row is kept is up to the
        // button's isValid.
        if (latitude == null || longitude == null) return
        addRow(DetailsButtonMap(LatLng(latitude, longitude), placeText))
    }

    /**
     * Null or blank text adds no row.
     */
    fun setPlaceText(placeText: String?) = addRow(InfoText(placeText, R.drawable.ic_baseline_location_on))

    fun setTimeText(timeText: String?) = addRow(InfoText(timeText, R.drawable.ic_baseline_schedule))

    /**
     * A row telling that the content takes bookings; none for other content.
     */
    fun setBookingInfo(bookableContent: BookableContent) {
        if (bookableContent.bookable) {
            // Every row is added below the rows already there, so the call order sets the order on
            // screen.
            addRow(InfoText(context.getString(R.string.details_booking_info), R.drawable.ic_baseline_event_available))
        }
    }

    private fun addRow(button: DetailsButton<*>) {
        // Rows that are not valid are never added, so they can never make the view visible.
        if (button.isValid()) {
            addView(DetailButtonTextIconActionView(context, button))
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Any added child shows the view.
        visibility = View.VISIBLE
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Hidden again once the last row is removed.
        visibility = if (childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * A row with a text only.
     */
    private class InfoText(text: String?, icon: Int) : DetailsButton<String?>(text, text, icon) {
        /**
         * A null or blank targetObject makes the row invalid.
         */
        override fun isValid(): Boolean = !targetObject.isNullOrBlank()
        override fun isClickable(): Boolean = false
        /**
         * Not clickable, and a click does nothing.
         */
        override fun performClickAction(view: DetailView) = Unit
    }
}
