/*
 * A LinearLayout that inflates account_field_view into itself at construction and shows a label
 * and value pair; update writes both strings straight into the two text views, and a null clears
 * that text.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.zenvevan.R

class AccountFieldView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.account_field_view, this, true)
    }

    fun update(label: String?, value: String?) {
        findViewById<CustomFontTextView>(R.id.account_label_text_view).text = label
        findViewById<CustomFontTextView>(R.id.account_value_text_view).text = value
    }
}
