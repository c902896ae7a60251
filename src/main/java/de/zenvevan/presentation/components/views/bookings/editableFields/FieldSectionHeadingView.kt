/*
 * Displays a field's label as a section heading that takes no input. It never reports value
 * changes and never shows errors, and its typed value is just the heading text. Every constructor
 * runs init to inflate the binding. update then writes the label and picks a background: white
 * when the label is null or empty, and the fade colour otherwise.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.FieldHeaderViewBinding

class FieldSectionHeadingView : FrameLayout, FieldViewCreator.FieldView {

    private lateinit var viewBinding: FieldHeaderViewBinding
    override lateinit var field: Field

    override fun getView(): View {
        return this
    }

    override val onValueUpdatedListener: FieldValueUpdatedListener?
        get() {
            return null
        }

    override fun updateOnlyOptions(field: Field) {
    }

    override fun hasErrorsDisplayed(): Boolean {
       return false
    }

    override fun getTypedValue(): String
        {
            // Read back from the displayed text, so this is an empty string when the label was
            // null or empty.
            return viewBinding.headerLabelTextView.text.toString()
        }

    constructor(context: Context, field: Field) : super(context) {
        this.field = field
        // init has to inflate the binding before update, because update writes through the
        // lateinit viewBinding.
        init()
        update(field)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context,
        attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        init()
    }

    override fun update(field: Field) {
        // update only redraws the heading; it does not replace this.field.
        viewBinding.headerLabelTextView.text = field.label
        if(field.label.isNullOrEmpty()) viewBinding.headerLabelTextView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        else viewBinding.headerLabelTextView.setBackgroundColor(ContextCompat.getColor(context, R.color.sliding_pane_content_fade))
    }

    private fun init() {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(
            context),
            R.layout.field_header_view,
            this,
            true)
    }

}
