package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The booking form's details block (expandable_details_view in booking_editable_layout). Its
 * content comes with the booking form (issue 19); here it is the container the binding declares.
 */
class ExpandableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
