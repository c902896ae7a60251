/*
 * Shows one booking Field as a Material text input with a label, error text, an optional helper
 * line and a placeholder line that appears only while the input is empty and either focused or in
 * error. The field constructor inflates the layout through init, lets the configurator set up the
 * EditText, then calls update to copy the field's value, label, errors and placeholder into the
 * views. Each text change clears or restores the error, re-evaluates the placeholder and notifies
 * the listener. Focus changes re-evaluate the placeholder with a fade-in, and a visible
 * placeholder over 50 characters gets a button that opens its full text in a popup.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.textfield.TextInputLayout

import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.getStringValue
import de.zenvevan.extensions.updateEnabledStatus
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator.OnEditTextConfigurator
import de.zenvevan.utils.Utils

@SuppressLint("ViewConstructor")
class FieldEditTextView : FrameLayout, FieldViewCreator.FieldView {

    /**
     * Assigned only by the field constructor; the attribute constructors leave it unset.
     */
    private lateinit var editTextConfigurator: OnEditTextConfigurator
    /**
     * Replaced with a new window on every button click, so it stays unassigned until the first
     * click.
     */
    private lateinit var popupWindow: PopupWindow

    override lateinit var field: Field
    override var onValueUpdatedListener: FieldValueUpdatedListener? = null
    internal lateinit var editText: EditText
    internal lateinit var textInputLayout: TextInputLayout
    private lateinit var placeholderLayout: LinearLayout
    private lateinit var placeholderTextView: TextView
    private lateinit var placeholderImageButton: ImageButton

    override fun getTypedValue(): String? = editText.getStringValue()

    override fun getView(): View = this

    /**
     * Order matters: init assigns the lateinit views that setup and update use, and field must be
     * set before update's setText fires the text watcher, which reads field.
     */
    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener, editTextConfigurator: OnEditTextConfigurator) : super(context) {
        init()
        this.field = field
        this.onValueUpdatedListener = listener
        this.editTextConfigurator = editTextConfigurator
        editTextConfigurator.setup(editText)
        update(field)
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
        // Attaching to this view makes the layout's children children of this FrameLayout, so the
        // findViewById calls below find them.
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.field_edit_text_view, this, true)
        editText = this.findViewById(R.id.editText)
        textInputLayout = this.findViewById(R.id.textInputLayout)
        placeholderLayout = this.findViewById(R.id.placeholder_layout)
        placeholderTextView = this.findViewById(R.id.placeholderTextView)
        placeholderImageButton = this.findViewById(R.id.placeholderImageButton)
        placeholderImageButton.setColorFilter(ContextCompat.getColor(context, R.color.gray))
        // A new popup is built per click, so it always shows the current placeholder text.
        placeholderImageButton.setOnClickListener { view ->
            popupWindow = initiatePopupWindow()
            popupWindow.showAsDropDown(view, 0, 0)
        }

        // Stays hidden until displayPlaceholder decides otherwise.
        placeholderTextView.visibility = View.GONE

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                   // Typing clears the error, and emptying the input brings back the errors from
                   // the last update, so they show again once the text is cleared.
                   if(s.length!=0) {
                       textInputLayout.error = null
                   } else {
                       setErrors(field.errors)
                   }
                displayPlaceholder(editText.hasFocus(), false)
                // Also fires for the programmatic setText in update, not only for user typing.
                onValueUpdatedListener?.onUpdatedFieldValue(field = field, fieldView = this@FieldEditTextView)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Only focus changes animate; text changes update the placeholder without a fade.
        editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            displayPlaceholder(hasFocus, true)
        }
    }

    /**
     * Example: empty, unfocused, with an error gives a visible placeholder and no fade; empty,
     * focused, no error, animate gives a fade-in. A visible 60-character placeholder also shows
     * the button, while a 40-character one does not.
     */
    private fun displayPlaceholder(hasFocus: Boolean, animate: Boolean) {
        val hasError = textInputLayout.error != null
        val isEditTextEmpty = editText.text.isEmpty()
        val isPlaceholderLong = placeholderTextView.text.length > 50

        if (animate && isEditTextEmpty && hasFocus && !hasError) {
            animatePlaceholderTextViewAppearance()
        }

        placeholderTextView.visibility = if (isEditTextEmpty && (hasFocus||hasError)) VISIBLE else GONE
        // The button opens the full placeholder text in a popup, only needed for long placeholders
        placeholderImageButton.visibility = if (placeholderTextView.visibility == VISIBLE && isPlaceholderLong) VISIBLE else GONE
    }

    private fun animatePlaceholderTextViewAppearance() {
        // Fades from transparent to opaque over 600 ms, and alpha is set to 1 so the view rests
        // fully opaque.
        val fadeIn = AlphaAnimation(0.0f, 1.0f).apply { duration = 600 }
        placeholderTextView.alpha = 1.0f
        placeholderTextView.startAnimation(fadeIn)
    }

    /**
     * Errors are joined with a comma and no space, so ["a","b"] shows as "a,b"; null or empty
     * clears the error.
     */
    private fun setErrors(errors: ArrayList<String>?) {
        if (!errors.isNullOrEmpty()) {
            textInputLayout.error = TextUtils.join(",", errors)
        } else {
            textInputLayout.error = null
        }
    }

    override fun hasErrorsDisplayed(): Boolean {
        // True only when the error text is present and not empty.
        return textInputLayout.error != null && (textInputLayout.error?.isNotEmpty() == true)
    }

    override fun update(field: Field) {
        this.field = field
        editText.updateEnabledStatus(field.disabled)
        // A String value wins; otherwise the default is used only for a field without errors. A
        // null here becomes "null" through toString, which getFormattedValue turns back into null,
        // leaving the input empty.
        val text = field.value as? String ?: if (!field.hasErrors()) BookingsManager.getFiledDefaultValue(field) else null
        editText.setText(getFormattedValue(text.toString()))
        // Puts the cursor at the end of the new text.
        editText.setSelection(editText.text.length)
        textInputLayout.hint = field.label
        if ("room_number" == field.semanticType) {
            textInputLayout.helperText = Utils.sanitizeString(resources.getString(R.string.booking_room_number_hint))
        }
        // Runs after setText so the error matches field.errors even when the watcher cleared it
        // for non-empty text.
        setErrors(field.errors)
        // A null placeholder leaves the previous placeholder text in place. This runs after the
        // error and helper text are set because the offset depends on both.
        field.placeholder?.let {
            setPlaceholderText(it)
        }

    }

    /**
     * Offsets the placeholder row: -9dp with an error, 5dp with no helper text, -2dp with helper
     * text.
     */
    private fun setPlaceholderText(placeholder: String) {
        val hasError = textInputLayout.error != null
        placeholderTextView.text = placeholder
        if(hasError) {
                placeholderLayout.translationY = Utils.convertDpToPixels(-9f, context)
            } else if (textInputLayout.helperText == null) {
            placeholderLayout.translationY = Utils.convertDpToPixels(5f, context)
        } else {
            placeholderLayout.translationY = Utils.convertDpToPixels(-2f, context)
        }
    }

    /**
     * The ColorDrawable background together with isOutsideTouchable lets a touch outside dismiss
     * the popup; not focusable so the EditText keeps focus.
     */
    private fun initiatePopupWindow(): PopupWindow {
        val inflater = LayoutInflater.from(context)
        val popUpWindowView = inflater.inflate(R.layout.popupwindow_container_view, null) as LinearLayout

        val textView = popUpWindowView.findViewById<CustomFontTextView>(R.id.popup_window_text_view)
        textView.text = placeholderTextView.text

        val popupWindow = PopupWindow(
            popUpWindowView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false

        return popupWindow
    }

    private fun getFormattedValue(value: String?): String? {
        if (value == null || value == "null") {
            return null
        } else {
            // A whole number is shown without its zero fraction: "12.0" becomes "12". Any other
            // text, "12.7" or "0043" too, passes through unchanged.
            return value.replace(Regex("""^(-?\d+)\.0+$"""), "$1")
        }
    }



    /**
     * Does nothing for this view.
     */
    override fun updateOnlyOptions(field: Field) {
    }
}
