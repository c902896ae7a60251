/*
 * Paints its own GradientDrawable as the background so that fill and outline can be changed
 * separately; setBackgroundColor recolours the shape's fill instead of replacing the background
 * drawable.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A rounded bubble: its background colour fills it, borderColor draws its outline.
 */
class BubbleLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable().apply {
        cornerRadius = 18 * resources.displayMetrics.density
        setColor(Color.GRAY)
    }

    var borderColor: Int = Color.WHITE
        set(value) {
            field = value
            // The outline is 2 dp, truncated to whole pixels: at density 2.75 that is 5.5, so 5
            // px.
            shape.setStroke((2 * resources.displayMetrics.density).toInt(), value)
            invalidate()
        }

    init {
        background = shape
        // Assigning through the setter draws the first white stroke; the property's initializer
        // alone sets the field without calling setStroke.
        borderColor = Color.WHITE
    }

    override fun setBackgroundColor(color: Int) {
        shape.setColor(color)
        invalidate()
    }
}
