/*
 * Shows a booking field as a switch that, when on, reveals a free-text input whose content is the
 * field's value. update() fills the label, hint and placeholder. setupView() then derives the
 * switch state and text from the stored value and installs the listener that shows or hides the
 * input on each toggle. Errors are decided last, since that check reads the typed value. Errors
 * are re-evaluated only from update() and from switch toggles, not on text edits.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.updateEnabledColor
import de.zenvevan.extensions.updateEnabledStatus
import de.zenvevan.presentation.components.views.CustomFontTextView

class FieldSwitchWithTextView : FrameLayout, FieldViewCreator.FieldView {

    override lateinit var field: Field

    override var onValueUpdatedListener: FieldValueUpdatedListener? = null

    override fun getTypedValue(): String? {
        return getInputValue()
    }

    override fun getView(): View = this

    override fun update(field: Field) {
        this.field = field

        switchTextView.text = field.label
        setHint(field)
        setPlaceholder(field)
        setupView(field)
        setErrors(field.errors ?: arrayListOf())
    }

    override fun hasErrorsDisplayed(): Boolean {
        return errorTextView.visibility == View.VISIBLE
    }

    private lateinit var switchMaterial: SwitchMaterial
    private lateinit var switchTextView: TextView
    private lateinit var hintTextView: CustomFontTextView
    private lateinit var errorTextView: CustomFontTextView
    private lateinit var editTextView: EditText

    /**
     * field is set before update() because the first isChecked assignment in setupView() may fire
     * the init() listener, which reads field.
     */
    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener) : super(context) {
        init()

        this.field = field
        this.onValueUpdatedListener = listener

        update(field)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.field_switch_with_text_view, this, true
        )

        switchMaterial = findViewById(R.id.switch_view)
        switchTextView = findViewById(R.id.switch_text_view)
        hintTextView = findViewById(R.id.switch_hint_text_view)
        errorTextView = findViewById(R.id.switch_error_text_view)
        editTextView = findViewById(R.id.details_edit_text_view)

        // Active only until the first setupView(), which swaps in a listener that also toggles the
        // input's visibility.
        switchMaterial.setOnCheckedChangeListener { _, _ ->
            setErrors(field.errors)
            onValueUpdatedListener?.onUpdatedFieldValue(field, this)
        }
    }

    private fun setHint(field: Field) {
        if (!field.hint.isNullOrEmpty()) {
            hintTextView.visibility = View.VISIBLE
            hintTextView.text = field.hint
        } else {
            hintTextView.visibility = View.GONE
        }
    }

    private fun setPlaceholder(field: Field) {
        // With no placeholder, any hint set on the input by an earlier update() stays in place
        // rather than being cleared.
        if (!field.placeholder.isNullOrEmpty()) {
            editTextView.hint = field.placeholder
        }
    }

    // Errors are only shown while the typed value still equals the field's stored value
    private fun setErrors(errors: ArrayList<String>?) {
        // Example: stored "abc" with errors ["Too long"] shows them while the switch is on and the
        // text is "abc"; switching off makes the typed value null, which differs, so they hide.
        if (errors.isNullOrEmpty() || getTypedValue() != field.value) {
            errorTextView.visibility = View.GONE
        } else {
            errorTextView.visibility = View.VISIBLE
            errorTextView.text = TextUtils.join(",", errors)
        }
    }

    private fun setupView(field: Field) {
        // Any non-null stored value, even "false", turns the switch on; only null turns it off.
        switchMaterial.isChecked = field.value != null
        switchMaterial.updateEnabledStatus(field.disabled)
        switchTextView.updateEnabledColor(field.disabled)

        editTextView.updateEnabledStatus(field.disabled)

        // The input is visible exactly when the switch starts on, and it shows the stored value's
        // text, e.g. 42 becomes "42".
        if (field.value != null) {
            editTextView.visibility = View.VISIBLE
            editTextView.setText(field.value.toString())
        } else {
            editTextView.visibility = View.GONE
        }

        // Replaces the listener set in init()
        switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Hiding keeps the typed text, so switching back on restores it; while the switch
                // is off, getInputValue() returns null regardless of that text.
                editTextView.visibility = View.VISIBLE
            } else {
                editTextView.visibility = View.GONE
            }
            // Errors are rechecked after the visibility change, and then the listener reads the
            // new value through getTypedValue().
            setErrors(this.field.errors)
            onValueUpdatedListener?.onUpdatedFieldValue(this.field, this)
        }
    }

    private fun getInputValue(): String? {
        // Example: switch on with "late arrival" gives "late arrival"; switch on with empty text,
        // or switch off with any text, gives null.
        return if (switchMaterial.isChecked && !editTextView.text.isNullOrEmpty()) {
            editTextView.text.toString()
        } else {
            null
        }
    }

    /**
     * Does nothing for this view; update() is the only refresh path.
     */
    override fun updateOnlyOptions(field: Field) {}
}
