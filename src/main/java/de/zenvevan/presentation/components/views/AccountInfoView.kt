/*
 * A LinearLayout that inflates account_info_view into itself once at construction and pairs an
 * info string with an icon; update sets both on every call, so the icon must be a drawable
 * resource id, while a null info just clears the text.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import de.zenvevan.R

class AccountInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.account_info_view, this, true)
    }

    fun update(info: String?, @DrawableRes icon: Int) {
        findViewById<CustomFontTextView>(R.id.account_info_text_view).text = info
        findViewById<ImageView>(R.id.account_info_image_view).setImageResource(icon)
    }

}
