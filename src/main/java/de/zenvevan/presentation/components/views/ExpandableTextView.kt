package de.zenvevan.presentation.components.views

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The booking form's details block (expandable_details_view in booking_editable_layout): the
 * bookable's HTML text, cut to a few lines until tapped (a tap toggles).
 */
class ExpandableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context)
    private var expanded = false

    init {
        orientation = VERTICAL
        // Starts collapsed at four lines.
        textView.maxLines = COLLAPSED_LINES
        textView.setTextColor(0xFF333333.toInt())
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A tap anywhere on the block toggles it; Int.MAX_VALUE lifts the limit.
        setOnClickListener {
            expanded = !expanded
            textView.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
    }

    /** The text shown (HTML markup rendered); empty hides the block. */
    var text: String? = null
        set(value) {
            // The expanded state is kept when the text changes.
            field = value
            // trim drops the blank lines and spaces that the HTML rendering leaves at the start
            // and end.
            textView.text = if (value.isNullOrEmpty()) "" else Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT).trim()
            visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    /** What the block shows, without the markup. */
    val displayedText: CharSequence
        get() = textView.text

    companion object {
        private const val COLLAPSED_LINES = 4
    }
}
