/*
 * Builds one tappable card for a booking field option from an OptionItem: the constructor inflates
 * the layout, makes itself the click handler and fills in the texts. Taps, and a highlighted item
 * at construction time, are reported to the OnOptionSelectionListener, which decides whether the
 * card counts as selected and changes its look through setActivatedState. Unavailable items are
 * struck through, grayed and made unclickable, so for them only the highlight path can still
 * report a selection.
 */
package de.zenvevan.presentation.components.views.bookings.fieldOptions

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItem
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItemState
import java.util.Locale

/**
 * View used to show field suggestion or alternative suggestion request
 */
class FieldOptionItemView
constructor(
        context: Context,
        optionItem: OptionItem,
        private var onOptionSelectionListener: OnOptionSelectionListener? = null
) : LinearLayout(context), View.OnClickListener {

    // Kept so that onClick reports the same item the card was built from.
    private var optionItem: OptionItem

    interface OnOptionSelectionListener {
        fun onOptionItemSelected(fieldOptionItemView: FieldOptionItemView, optionItem: OptionItem)
    }

    init {
        this.optionItem = optionItem
        init()
    }

    private fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.field_option_item_view,
                this, true)
        findViewById<LinearLayout>(R.id.fieldOptionItemLinearLayout).setOnClickListener(this)
        updateUI(optionItem)
    }

    private fun updateUI(suggestionItem: OptionItem) {
        findViewById<CustomFontTextView>(R.id.fieldOptionTitleTextView).text = suggestionItem.title.uppercase(Locale.getDefault())
        findViewById<CustomFontTextView>(R.id.fieldOptionDetailsTextView).text = suggestionItem.details

        // This call runs while the constructor is still executing, before the caller has added the
        // card to a parent, so the listener receives a card that is not yet attached.
        if (suggestionItem.isHighlighted && onOptionSelectionListener != null)
            onOptionSelectionListener?.onOptionItemSelected(this, suggestionItem)

        if (suggestionItem.state == OptionItemState.UNAVAILABLE) {
            strikeText(findViewById(R.id.fieldOptionTitleTextView), R.color.gray)
            strikeText(findViewById(R.id.fieldOptionDetailsTextView), R.color.gray)
            // Must come after the setOnClickListener call in init, because setting a click
            // listener makes the layout clickable again. The listener stays attached, but taps no
            // longer reach onClick.
            findViewById<LinearLayout>(R.id.fieldOptionItemLinearLayout).isClickable = false
        }
    }

    private fun strikeText(textView: TextView, textColor: Int) {
        // The OR keeps any paint flags already set and adds only strike-through.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // textColor is a color resource id resolved against the context, not a color value.
        textView.setTextColor(ContextCompat.getColor(context, textColor))
    }

    override fun onClick(v: View) {
        onOptionSelectionListener?.onOptionItemSelected(this, optionItem)
    }

    fun setActivatedState(isActive: Boolean) {
        findViewById<LinearLayout>(R.id.fieldOptionItemLinearLayout).isActivated = isActive
    }
}
