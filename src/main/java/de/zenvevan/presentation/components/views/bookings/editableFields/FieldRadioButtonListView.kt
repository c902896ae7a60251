/*
 * Shows a booking field as a vertical list of single-choice options, with a label and an error
 * line. The layout is inflated once in init. Each update then copies the field's label, disabled
 * state, options and errors into the views and hands the options to a SingleSelectOptionsAdapter.
 * The adapter calls back into onSelectionChange, which passes the choice to the adapter and then
 * reports it to onValueUpdatedListener.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.databinding.FieldInlineOptionsBinding
import de.zenvevan.extensions.updateEnabledColor
import de.zenvevan.presentation.components.adapters.SelectionChangedListener
import de.zenvevan.presentation.components.adapters.SingleSelectOptionsAdapter
import de.zenvevan.presentation.components.views.CustomFontTextView

class FieldRadioButtonListView : FrameLayout, FieldViewCreator.FieldView,
    SelectionChangedListener {

    override lateinit var field: Field

    override var onValueUpdatedListener: FieldValueUpdatedListener? = null

    /**
     * The adapter is built with this view as its listener, so option taps arrive in
     * onSelectionChange. The same instance is re-fed on every update.
     */
    private val optionsAdapter: SingleSelectOptionsAdapter = SingleSelectOptionsAdapter(this)
    private lateinit var radioButtonRecyclerView: RecyclerView
    private lateinit var label: CustomFontTextView
    private lateinit var errorTextView: TextView

    override fun getView(): View {
        return this
    }

    override fun getTypedValue(): String?
        {
            // Reads the adapter's current selection rather than field.value, which lets setErrors
            // compare the two.
            return optionsAdapter.selectedItem.id
        }

    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener) : super(context) {
        // init must run first because update writes to the views that init looks up. field is set
        // before update so that setErrors can read it.
        init()
        this.field = field
        this.onValueUpdatedListener = listener
        update(field)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {
        DataBindingUtil.inflate<FieldInlineOptionsBinding>(LayoutInflater.from(context),
            R.layout.field_inline_options, this, true)
        radioButtonRecyclerView = findViewById(R.id.select_recyclerview)
        errorTextView = findViewById(R.id.error_text_view)
        label = findViewById(R.id.options_label)
        val layoutManager = LinearLayoutManager(context)
        radioButtonRecyclerView.layoutManager = layoutManager

        val mDividerItemDecoration = DividerItemDecoration(context,
            layoutManager.orientation)
        radioButtonRecyclerView.addItemDecoration(mDividerItemDecoration)
    }

    override fun update(field: Field) {
        this.field = field
        label.text = field.label
        label.updateEnabledColor(field.disabled)
        // A field without options gets an empty list, so the adapter is still set and simply shows
        // no rows.
        val fieldOptions: ArrayList<FieldOption> = field.options ?: ArrayList()
        if (fieldOptions.isNotEmpty()) {
            // Preselect the first option when none is selected
            val isSelected = fieldOptions.any { it.selected }
            if (!isSelected) {
                // This sets the flag on the field's own option object. For example, options A and
                // B both unselected become A selected, while A unselected and B selected stay
                // unchanged.
                fieldOptions[0].selected = true
            }
        }
        optionsAdapter.updateDataSet(fieldOptions, field.disabled)
        radioButtonRecyclerView.adapter = optionsAdapter
        setErrors(field.errors)
    }

    override fun updateOnlyOptions(field: Field) {
    }

    override fun hasErrorsDisplayed(): Boolean {
        return errorTextView.visibility == VISIBLE
    }

    // Errors are only shown while the selected value is still the field's stored value
    private fun setErrors(errors: ArrayList<String>?) {
        if (errors == null || errors.isEmpty() || typedValue != field.value) {
            errorTextView.visibility = GONE
        } else {
            errorTextView.visibility = VISIBLE
            // Errors "Required" and "Invalid" show as "Required,Invalid", with no space after the
            // comma.
            errorTextView.text = TextUtils.join(",", errors)
        }
    }

    override fun onSelectionChange(fieldOption: FieldOption) {
        // The adapter records the choice before the listener is told, so a listener calling
        // getTypedValue sees the new id. The error line is only recomputed in update, not here.
        optionsAdapter.changeSelectedOption(fieldOption)
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)
    }

}
