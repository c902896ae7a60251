/*
 * Shows a titled, horizontally scrolling row of FieldOptionItemView cards and keeps at most one
 * card selected. Each card reports taps through onOptionItemSelected, which toggles the selection
 * with configureSelectedItem and forwards the chosen OptionItem to the outer
 * OnFieldOptionSelectedListener, or null when the tap undid a selection. update rebuilds the cards
 * from an OptionItemsGroup, then scrolls toward the selected card if there is one.
 */
package de.zenvevan.presentation.components.views.bookings.fieldOptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItem
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItemsGroup

class FieldOptionsGroupView : LinearLayout, FieldOptionItemView.OnOptionSelectionListener {

    interface OnFieldOptionSelectedListener {
        fun onSelectedFieldOption(option: OptionItem?)
    }

    private var mOnFieldOptionSelectedListener: OnFieldOptionSelectedListener? = null
    private lateinit var mContentLinearLayout: LinearLayout
    /**
     * Holds the single activated card, or null. update does not clear it when removing cards; only
     * a second tap on the card or resetPreviousSelectedStateOfSuggestionItemView does.
     */
    private var mSelectedSuggestionItemView: FieldOptionItemView? = null
    private lateinit var mTitleTextView: TextView
    private lateinit var mScrollView: HorizontalScrollView

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.field_options_view, this, true)
        mScrollView = findViewById(R.id.suggestionsScrollView)
        mContentLinearLayout = findViewById(R.id.contentLinearLayout)
        mTitleTextView = findViewById(R.id.titleTextView)
    }

    fun update(optionItemsGroup: OptionItemsGroup,
               onSuggestionSelected: OnFieldOptionSelectedListener) {
        mContentLinearLayout.removeAllViews()
        for (option in optionItemsGroup.options) {
            // A card whose item is highlighted calls onOptionItemSelected from its own
            // constructor, so it becomes the selection right here. If several items are
            // highlighted, the last one wins.
            mContentLinearLayout.addView(FieldOptionItemView(context, option, this))
        }
        mTitleTextView.text = optionItemsGroup.title
        // This is assigned only after the loop, so selections made by highlighted cards go to the
        // listener from the previous update, or to none on the first call.
        mOnFieldOptionSelectedListener = onSuggestionSelected
        mSelectedSuggestionItemView?.let {
            scrollAtItem(it)
        }
    }

    fun resetPreviousSelectedStateOfSuggestionItemView() {
        // Resets silently: the outer listener is not told about the cleared selection.
        mSelectedSuggestionItemView?.setActivatedState(false)
        mSelectedSuggestionItemView = null
    }

    private fun configureSelectedItem(suggestionItemView: FieldOptionItemView?): FieldOptionItemView? {
        mSelectedSuggestionItemView?.setActivatedState(false)
        // This is a toggle. With A selected, tapping A deactivates it and leaves no selection;
        // tapping B instead deactivates A and activates B.
        if (mSelectedSuggestionItemView == suggestionItemView) {
            mSelectedSuggestionItemView = null
        } else {
            mSelectedSuggestionItemView = suggestionItemView
            suggestionItemView?.setActivatedState(true)
        }
        return mSelectedSuggestionItemView
    }

    private fun scrollAtItem(fieldOptionItemView : FieldOptionItemView?){
        fieldOptionItemView?.run {
            mScrollView.post {
                // post defers the check until after layout, so left and width hold measured
                // values. left is measured within the content row. With a width of 400, a card at
                // left 250 scrolls to 250, while a card at left 150 causes no scroll.
                if (left > mScrollView.width / 2) mScrollView.smoothScrollTo(left, 0)
            }
        }
    }

    override fun onOptionItemSelected(fieldOptionItemView: FieldOptionItemView, optionItem: OptionItem) {
        mSelectedSuggestionItemView = configureSelectedItem(fieldOptionItemView)
        // Sends null when the tap deselected the card, otherwise the tapped item.
        mOnFieldOptionSelectedListener?.onSelectedFieldOption(if (mSelectedSuggestionItemView == null) null else optionItem)
    }
}
