/*
 * Shows a multi-select field as a label plus a one-line summary of the chosen options, and lets
 * the user change the choice in a dialog. update binds a Field to the views and to the shared
 * MultiSelectOptionsAdapter; tapping the details row opens an AlertDialog whose list reuses that
 * same adapter. Taps inside the dialog reach only the adapter, through onStatusChange. OK then
 * refreshes the summary, notifies the listener and re-checks errors, while Cancel only calls the
 * adapter's setTypedOptionsToSelected.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.updateEnabledColor
import de.zenvevan.extensions.updateEnabledStatus
import de.zenvevan.presentation.components.adapters.MultiSelectOptionsAdapter
import de.zenvevan.presentation.components.adapters.StatusChangedListener
import de.zenvevan.presentation.components.views.CustomFontTextView

class FieldCheckBoxDialogView : FrameLayout, FieldViewCreator.FieldView, StatusChangedListener {

    override lateinit var field: Field
    override var onValueUpdatedListener: FieldValueUpdatedListener? = null
    private lateinit var fieldLabel: CustomFontTextView
    private lateinit var selectedOptionsLabel: CustomFontTextView
    private lateinit var fieldDetailsLayout: LinearLayout
    private lateinit var checkboxRecyclerView: RecyclerView
    private lateinit var errorTextView: CustomFontTextView
    /**
     * This view is passed in as the adapter's StatusChangedListener, so option taps come back
     * through onStatusChange. Property initializers run before any constructor body, so the
     * adapter already exists when init and update run.
     */
    private val optionsAdapter = MultiSelectOptionsAdapter(this)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)  {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }
    /**
     * init must run before update, because update writes into the views that init looks up. The
     * XML constructors leave field unset, so update must be called before field is read, or the
     * lateinit access throws.
     */
    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener) : super(context) {
        init()
        this.field = field
        this.onValueUpdatedListener = listener
        this.update(field)
    }

    fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.field_detail_options, this, true)

        fieldLabel = findViewById(R.id.field_label)
        selectedOptionsLabel = findViewById(R.id.selected_options_label)
        fieldDetailsLayout = findViewById(R.id.field_details_layout)
        errorTextView = findViewById(R.id.error_text_view)
    }


    /**
     * Multi-select views hand out their value only here, as option IDs; getTypedValue below always
     * returns an empty string.
     */
    override fun getMultipleTypedValues(): ArrayList<String> {
        return getFieldOptionIDs()
    }

    override fun getTypedValue(): String {
        return ""
    }

    override fun updateOnlyOptions(field: Field) {}

    override fun update(field: Field) {
        this.field = field
        fieldDetailsLayout.updateEnabledStatus(field.disabled)
        fieldLabel.updateEnabledColor(field.disabled)
        // The adapter is reloaded before the summary and the error check, because both read the
        // adapter's lists rather than field.options.
        optionsAdapter.updateDataSet(field.options)
        optionsAdapter.setSelectedToTypedOptions()
        this.fieldLabel.text = field.label
        displaySelectedOptions(field)
        // The click listener is replaced on every update, so the dialog always opens for the most
        // recently bound field.
        fieldDetailsLayout.setOnClickListener {

            showOptionsDialog(field)
        }
        setErrors(field.errors)
    }

    override fun getView(): View {
        return this
    }

    override fun hasErrorsDisplayed(): Boolean {
        return errorTextView.visibility == View.VISIBLE
    }

    private fun showOptionsDialog(field: Field) {
        val alertBuilder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)

        alertBuilder.setTitle(field.label)
        // Only OK passes the taps made in the dialog on to the rest of this view and the listener.
        alertBuilder.setPositiveButton(R.string.details_ok) {dialog, which ->
            updateTypedOptions(field)
        }
        alertBuilder.setNegativeButton(R.string.cancel) { _, _ ->
            optionsAdapter.setTypedOptionsToSelected()
        }

        val inflater = LayoutInflater.from(context)
        val dialogLayout = inflater.inflate(R.layout.dialog_detail_options, null)
        alertBuilder.setView(dialogLayout)

        // The list lives in the dialog's own layout, so it is looked up and bound to the adapter
        // each time the dialog opens. It stays unset until the first opening.
        checkboxRecyclerView = dialogLayout.findViewById(R.id.options_recyclerview)
        checkboxRecyclerView.layoutManager = LinearLayoutManager(context)
        checkboxRecyclerView.adapter = optionsAdapter

        val dialog = alertBuilder.create()
        dialog.show()
    }

    private fun updateTypedOptions(field: Field) {
        optionsAdapter.setSelectedToTypedOptions()
        displaySelectedOptions(field)
        // The listener is notified after the adapter call, so a listener that calls
        // getMultipleTypedValues sees the new IDs.
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)
        setErrors(field.errors)
    }

    private fun displaySelectedOptions(field: Field) {
        var typedValuesFormatted = getTypedValuesFormatted()
        // With nothing chosen, the placeholder is shown instead; a null placeholder leaves the
        // label blank.
        if (typedValuesFormatted.isEmpty()) {
            typedValuesFormatted = field.placeholder ?: ""
        }
        selectedOptionsLabel.text = typedValuesFormatted
    }


    /**
     * Taps inside the dialog only change the adapter; nothing is reported until OK is pressed.
     */
    override fun onStatusChange(fieldOption: FieldOption) {
        optionsAdapter.changeOptionStatus(fieldOption)
    }

    /**
     * Joins the labels of selectedOptions with ", ". For example, Sauna, Pool and Gym give "Sauna,
     * Pool, Gym", and an empty list gives "".
     */
    private fun getTypedValuesFormatted(): String {
        val typedOptions = optionsAdapter.selectedOptions
        var typedValueFormatted = ""
        for (typedOption in typedOptions) {
            typedValueFormatted += "${typedOption.label}"
            if (typedOptions.indexOf(typedOption) < typedOptions.count()-1) {
                typedValueFormatted += ", "
            }
        }
        return typedValueFormatted
    }

    /**
     * Reads typedValues, not selectedOptions, so the returned IDs and the error check in setErrors
     * depend on that list.
     */
    private fun getFieldOptionIDs(): ArrayList<String> {
        val typedOptions: List<FieldOption> = optionsAdapter.typedValues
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
