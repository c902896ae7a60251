/*
 * Shows one booking field as a labelled on/off switch with an optional hint and an error line, and
 * reports each toggle to a FieldValueUpdatedListener. init() inflates the layout and installs the
 * checked-change listener. update() then copies the label, hint, enabled state and checked state
 * from the Field, and only after that decides whether its errors show. The stored value counts as
 * checked when its text is "true" (any case) or "1". field must be set through the Field
 * constructor or update() before the switch is toggled, because the listener reads it.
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
import androidx.databinding.ViewDataBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.updateEnabledColor
import de.zenvevan.extensions.updateEnabledStatus
import de.zenvevan.presentation.components.views.CustomFontTextView

class FieldSwitchView : FrameLayout, FieldViewCreator.FieldView {

    /**
     * field is assigned before update() because setting isChecked there can fire the listener from
     * init(), which reads field.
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

    override lateinit var field: Field

    override var onValueUpdatedListener: FieldValueUpdatedListener? = null

    /**
     * Reports the live switch state as "true" or "false", not the stored value's original form
     * such as "1".
     */
    override fun getTypedValue(): String? {
        return switchMaterial.isChecked.toString()
    }

    override fun getView(): View = this

    override fun hasErrorsDisplayed(): Boolean {
        return errorTextView.visibility == View.VISIBLE
    }

    override fun update(field: Field) {
        this.field = field

        switchTextView.text = field.label
        switchMaterial.updateEnabledStatus(field.disabled)
        switchTextView.updateEnabledColor(field.disabled)

        setHint(field)

        // Set before setErrors() because that check compares this state with the stored value;
        // Android fires the checked-change listener only when the state actually changes, so a
        // first update with a stored "1" also notifies the listener.
        switchMaterial.isChecked = isStoredValueChecked()
        setErrors(field.errors)
    }

    private lateinit var switchMaterial: SwitchMaterial
    private lateinit var switchTextView: TextView
    private lateinit var hintTextView: CustomFontTextView
    private lateinit var errorTextView: CustomFontTextView


    private fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.field_switch_view, this, true
        )

        switchMaterial = findViewById(R.id.switch_view)
        switchTextView = findViewById(R.id.switch_text_view)
        hintTextView = findViewById(R.id.switch_hint_text_view)
        errorTextView = findViewById(R.id.switch_error_text_view)

        // Each toggle re-evaluates errors and then passes this view to the listener, whose
        // getTypedValue() gives the new state.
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

    // Errors are only shown while the typed value still equals the field's stored value
    private fun setErrors(errors: ArrayList<String>?) {
        // The stored value is read the same way update() reads it, so a Boolean, "true" or "1"
        // matches a checked switch.
        if (errors.isNullOrEmpty() || field.value == null || switchMaterial.isChecked != isStoredValueChecked()) {
            errorTextView.visibility = View.GONE
        } else {
            // Reached only with non-empty errors, a non-null value and the switch matching it;
            // e.g. stored "1" with errors ["Required"] and the switch on shows "Required",
            // unchecking hides it and rechecking shows it again.
            errorTextView.visibility = View.VISIBLE
            // Messages are joined with a bare comma, so ["Required","Too short"] becomes
            // "Required,Too short".
            errorTextView.text = TextUtils.join(",", errors)
        }
    }

    /**
     * Examples: Boolean true, "TRUE" or Int 1 give true; 0, "yes" and null give false.
     */
    private fun isStoredValueChecked(): Boolean {
        val valueStr = field.value?.toString()
        return valueStr?.toBoolean() == true || valueStr == "1"
    }

    /**
     * Does nothing; update() is the only way this view is refreshed from a Field.
     */
    override fun updateOnlyOptions(field: Field) {}
}
