package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A web view whose height can be capped: taller content scrolls inside it.
 */
class CustomWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {

    /** 0 (the default) means no cap. */
    private var maxHeight = 0

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        // Measuring runs again so the new cap takes effect.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST lets shorter content keep its height; e.g. a cap of 400 px with 900 px content
        // gives 400. With a cap set, the parent's height spec is not used.
        val heightSpec = if (maxHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
