/*
 * Inflates its layout once and offers two ways to fill it: the default, with the image shown and
 * the default string resource, or a caller's text with the image hidden.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import de.zenvevan.R

/**
 * The empty state of a list: an image with the default message, or a message alone.
 */
class NoContentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.no_content_view, this, true)
    }

    fun loadDefaultView() {
        // The image is shown again here, since an earlier loadViewOnlyWithText may have hidden it.
        findViewById<ImageView>(R.id.no_content_image_view).visibility = View.VISIBLE
        findViewById<CustomFontTextView>(R.id.no_content_text_view).setText(R.string.no_content_default)
    }

    fun loadViewOnlyWithText(text: String) {
        findViewById<ImageView>(R.id.no_content_image_view).visibility = View.GONE
        findViewById<CustomFontTextView>(R.id.no_content_text_view).text = text
    }
}
