package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The info rows (place, time, map, booking) of the details screens. The details screens
 * (issue 11) add the rows; here it is the container the bindings declare.
 */
class DetailsScreenInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
