/*
 * TextView helpers that show text or hide the view when the text is empty, and that pick a text
 * colour from a nullable disabled flag.
 */
package de.zenvevan.extensions

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.zenvevan.R

fun TextView.setTextOrHide(textToSet: CharSequence?, visibilityWhenEmpty: Int = View.GONE) {
    // TextUtils.isEmpty is true for null and for zero-length text. The view then takes
    // visibilityWhenEmpty (GONE by default) and its text is cleared.
    if (TextUtils.isEmpty(textToSet)) {
        this.visibility = visibilityWhenEmpty
        this.text = null
    } else {
        this.visibility = View.VISIBLE
        this.text = textToSet
    }
}

/**
 * Only true counts as disabled. Null and false both give black text.
 */
fun TextView.updateEnabledColor(disabled: Boolean?) {
    setTextColor(
        if (disabled == true) {
            ContextCompat.getColor(context, R.color.field_disabled_text_color)
        } else {
            ContextCompat.getColor(context, R.color.black)
        }
    )
}
