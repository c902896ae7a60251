/*
 * Shows a stay countdown: each of the four constructors inflates the same layout into this
 * LinearLayout, and update copies a view model's days-left text and hotel name into two text views
 * found by id.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.zenvevan.R

class StayCountDownView : LinearLayout {

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the inflated children become children of this view and the ids
        // used in update resolve through findViewById.
        LayoutInflater.from(context).inflate(R.layout.stay_count_down_view , this, true);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.stay_count_down_view , this, true);
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs,defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.stay_count_down_view , this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyle: Int): super(context, attrs, defStyleAttr,defStyle) {
        LayoutInflater.from(context).inflate(R.layout.stay_count_down_view , this, true)
    }

    /**
     * Looks both views up again on every call instead of caching them; since every constructor
     * inflates the layout first, update can be called right after any of them.
     */
    fun update(viewModel: StayCountDownViewModel) {
        findViewById<CustomFontTextView>(R.id.stayDaysTextView).text = viewModel.daysLeftText
        findViewById<CustomFontTextView>(R.id.stayHotelNameTextView).text = viewModel.hotelName
    }

}
