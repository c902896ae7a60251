/*
 * Shows a multi-select field as a checkbox list laid out inside the view itself, with no dialog.
 * update binds the label and the shared MultiSelectOptionsAdapter. Every tap comes back through
 * onStatusChange, which updates the adapter, reports the change to the listener at once and
 * re-checks errors. The values handed out are the IDs of the adapter's selectedOptions.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.updateEnabledColor
import de.zenvevan.presentation.components.adapters.MultiSelectOptionsAdapter
import de.zenvevan.presentation.components.adapters.StatusChangedListener
import de.zenvevan.presentation.components.views.CustomFontTextView

class FieldCheckBoxListView : FrameLayout, FieldViewCreator.FieldView, StatusChangedListener {

    override lateinit var field: Field
    override var onValueUpdatedListener: FieldValueUpdatedListener? = null
    private lateinit var label: CustomFontTextView
    private lateinit var checkboxRecyclerView: RecyclerView
    private lateinit var errorTextView: CustomFontTextView
    /**
     * This view is the adapter's StatusChangedListener, so each checkbox tap is routed to
     * onStatusChange.
     */
    private val optionsAdapter = MultiSelectOptionsAdapter(this)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)  {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }
    /**
     * init must run before update, because update fills the views found in init. The XML
     * constructors leave field unset until update is called.
     */
    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener) : super(context) {
        init()
        this.field = field
        this.onValueUpdatedListener = listener
        this.update(field)
    }

    fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.field_inline_options, this, true)
        checkboxRecyclerView = findViewById(R.id.select_recyclerview)
        errorTextView = findViewById(R.id.error_text_view)
        label = findViewById(R.id.options_label)

        val layoutManager = LinearLayoutManager(context)
        checkboxRecyclerView.layoutManager = layoutManager
        // The divider takes its orientation from the layout manager, which is vertical by default,
        // so lines separate the stacked rows.
        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        checkboxRecyclerView.addItemDecoration(dividerItemDecoration)
    }


    override fun getMultipleTypedValues(): ArrayList<String> {
        return getFieldOptionIDs()
    }


    /**
     * Always empty; callers get this field's value from getMultipleTypedValues instead.
     */
    override fun getTypedValue(): String {
        return ""
    }

    override fun updateOnlyOptions(field: Field) {}

    override fun update(field: Field) {
        this.field = field
        label.text = field.label
        label.updateEnabledColor(field.disabled)
        // The disabled flag goes to the adapter, so the rows themselves reflect whether the field
        // can be edited.
        optionsAdapter.updateDataSet(field.options, field.disabled)
        // The adapter is set again on every update, after its data set has been replaced.
        checkboxRecyclerView.adapter = optionsAdapter

        setErrors(field.errors)
    }

    override fun getView(): View {
        return this
    }

    override fun hasErrorsDisplayed(): Boolean {
        return errorTextView.visibility == View.VISIBLE
    }

    override fun onStatusChange(fieldOption: FieldOption) {
        optionsAdapter.changeOptionStatus(fieldOption)
        // The listener is notified on every tap, after the adapter change, so reading
        // getMultipleTypedValues at that point gives the new IDs.
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)
        setErrors(field.errors)
    }

    private fun getFieldOptionIDs(): ArrayList<String> {
        // Reads selectedOptions directly, since this view has no separate confirm step.
        val typedOptions: List<FieldOption> = optionsAdapter.selectedOptions
        val typedOptionIDs = ArrayList<String>()
        for (typedOption in typedOptions) {
            typedOptionIDs.add(typedOption.id)
        }
        return typedOptionIDs
    }

    // Errors are only shown while no option is chosen
    private fun setErrors(errors: ArrayList<String>?) {
        if (errors.isNullOrEmpty() || getMultipleTypedValues().isNotEmpty()) {
            errorTextView.visibility = View.GONE
        } else {
            errorTextView.visibility = View.VISIBLE
            // Messages are joined with a bare comma, so ["Required", "Too short"] shows as
            // "Required,Too short".
            errorTextView.text = TextUtils.join(",", errors)
        }
    }
}
