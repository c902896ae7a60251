/*
 * Renders one booking as a list row: every constructor calls init to inflate
 * booking_list_item_view into this layout, and update then fills the title, the code with its
 * display state, the time and a convention marker from the booking. The binding returned by
 * inflation is not kept, so every field is looked up with findViewById on each update. The divider
 * is toggled separately through setDividerViewVisibility by whoever owns the row.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.utils.UtilsDate

import org.joda.time.DateTime

class BookingListItemView : LinearLayout {

    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.booking_list_item_view, this, true)
    }

    fun update(booking: Booking<BookableContent>) {
        findViewById<CustomFontTextView>(R.id.titleBookingTextView).text = booking.bookable.title
        // Code and display state are joined with two spaces, e.g. code "A1" and state "open" give
        // "A1  open".
        findViewById<CustomFontTextView>(R.id.detailsBookingTextView).text = "%s  %s".format(booking.code, booking.stateForDisplay)
        setTimeText(findViewById(R.id.timeTextView), booking.timeForDisplay)
        findViewById<ImageView>(R.id.conventionTypeImageView).visibility =
                if (booking.conventionCode == null) View.GONE else View.VISIBLE
    }

    private fun setTimeText(timeTextView: TextView, dateTime: DateTime?) {
        // A null time clears the text instead of leaving whatever an earlier update wrote there.
        if (dateTime == null)
            timeTextView.text = ""
        else
            timeTextView.text = UtilsDate.getTimeFormatted(dateTime)
    }

    fun setDividerViewVisibility(visibility: Int) {
        val dividerView = findViewById<View>(R.id.dividerView)
        dividerView.visibility = visibility
    }

}
