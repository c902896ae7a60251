/*
 * Shows one daily home entry built from a HomeItemDailyViewModel: update fills the title, the
 * optional place and start time rows, and a type badge whose text, icon and tint come from the
 * model's Type. Place and time are always tinted with the light gray font color, while the badge
 * uses the color of its type. The layout is inflated once in init and every child view is found by
 * id on each update.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import de.zenvevan.R

class HomeItemDailyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.welcome_home_daily_view, this, true)
    }

    fun update(viewModel: HomeItemDailyViewModel) {
        findViewById<CustomFontTextView>(R.id.dailyTitleTextView).text = viewModel.title
        setTextOrHide(viewModel.placeName, findViewById(R.id.dailyPlaceNameTextView),
                findViewById(R.id.dailyPlaceNameLayout))
        setTextOrHide(viewModel.startDateFormatted, findViewById(R.id.dailyTimeTextView),
                findViewById(R.id.dailyTimeLayout))
        applyColor(R.color.font_gray_light, findViewById(R.id.dailyPlaceNameTextView), findViewById(R.id.dailyPlaceNameImageView))
        applyColor(R.color.font_gray_light, findViewById(R.id.dailyTimeTextView), findViewById(R.id.dailyTimeImageView))

        val type = viewModel.type

        findViewById<CustomFontTextView>(R.id.dailyTypeTextView).text = resources.getString(type.textResId)

        findViewById<ImageView>(R.id.dailyTypeImageView).setImageDrawable(ContextCompat.getDrawable(context, type.iconResId))

        val colorResId = type.colorResId
        applyColor(colorResId, findViewById(R.id.dailyTypeTextView), findViewById(R.id.dailyTypeImageView))

        findViewById<ImageView>(R.id.conventionTypeImageView).visibility =
                if (viewModel.hasConventionCode) View.VISIBLE else View.GONE
    }

    /**
     * The same resolved color goes to the text and to the image as a color filter, so an icon
     * always matches its label.
     */
    private fun applyColor(@ColorRes colorResId: Int, textView: TextView, imageView: ImageView) {
        val color = ContextCompat.getColor(context, colorResId)
        textView.setTextColor(color)
        imageView.setColorFilter(color)
    }

    private fun setTextOrHide(text: String, textView: TextView, parentLayout: ViewGroup) {
        // An empty string hides the whole row, icon included; the text is still assigned so the
        // view never keeps a stale value.
        parentLayout.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        textView.text = text
    }

}
