/*
 * Edits a field whose value is a base64 image. A button carries the field's label, while a hint
 * and error text appear only when the field has them. A stored value is decoded and shown in an
 * image view. Pressing the button hands the field and this view to the listener given at
 * construction; this view never changes the value itself, and new state arrives only through
 * update. hasErrorsDisplayed and getTypedValue read back what the last update set.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.updateEnabledStatus
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.utils.ImageEncodeUtils

class FieldBase64View : FrameLayout, FieldViewCreator.FieldView {

    companion object {
        const val PHOTO_IMAGE_ID = "photo"
        const val SIGNATURE_ID = "signature"
    }

    private lateinit var button: Button
    private lateinit var imageView: ImageView
    override lateinit var field: Field
    private lateinit var listener: FieldValueUpdatedListener
    private lateinit var hintTextView: CustomFontTextView
    private lateinit var errorTextView: CustomFontTextView

    override fun getView(): View
        = this
    /**
     * Always null here; the listener is kept privately and called only from the button's click
     * handler.
     */
    override val onValueUpdatedListener: FieldValueUpdatedListener?
        get() = null
    /**
     * Null when the field has no value; otherwise the stored value's string form, unchanged.
     */
    override fun getTypedValue(): String?
        = field.value?.toString()

    /**
     * Only this constructor inflates the layout and binds the lateinit views, so update and
     * hasErrorsDisplayed rely on it having run.
     */
    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener) : super(context) {
        this.listener = listener
        this.field = field
        init()
        update(field)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun updateOnlyOptions(field: Field) {
    }

    override fun update(field: Field) {
        // The click handler reads field at click time, so storing it here makes later clicks
        // report this latest field rather than the one from construction.
        this.field = field
        button.text = field.label
        button.updateEnabledStatus(field.disabled)
        setHint(field)
        setImage(field)
        setErrors(field.errors)
    }

    override fun hasErrorsDisplayed(): Boolean {
        return errorTextView.visibility == View.VISIBLE
    }

    private fun init() {
        // Inflated with attachToRoot true, so the child views below are found on this FrameLayout
        // by id.
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.field_base64_view, this, true)
        button = findViewById(R.id.binary_button)
        imageView = findViewById(R.id.binary_image)
        hintTextView = findViewById(R.id.hint_text_view)
        errorTextView = findViewById(R.id.binary_error_text_view)
        button.setOnClickListener({
            listener.onUpdatedFieldValue(field, this)
        })
    }

    private fun setHint(field: Field){
        // A null hint and an empty hint both count as no hint and hide the hint view.
        val hasHint = field.hint?.isNotEmpty() ?: false
        if (hasHint) {
            hintTextView.visibility = View.VISIBLE
            hintTextView.text = field.hint
        } else {
            hintTextView.visibility = View.GONE
        }
    }

    private fun setImage(field: Field) {
        // The return inside run leaves setImage itself, so with no value the image view keeps
        // whatever bitmap it already showed.
        val value = field.value?.let {
            return@let it.toString()
        }?: run {
            return
        }

        // A null result from ImageEncodeUtils also ends the method before setImageBitmap, again
        // leaving the current bitmap in place.
        val bitmap = ImageEncodeUtils.getBase64DecodedImageWithPrefix(value, "data:image/jpg;base64")?.let {
            return@let it
        }?: run {
            return
        }

        imageView.setImageBitmap(bitmap)
    }

    private fun setErrors(errors: ArrayList<String>?) {
        // Errors are joined with a bare comma, so ["Required", "Too large"] shows as "Required,Too
        // large". A null or empty list hides the view, which hasErrorsDisplayed then reports as
        // false.
        if (errors?.isNotEmpty() == true) {
            errorTextView.visibility = View.VISIBLE
            errorTextView.text = TextUtils.join(",", errors)
        } else {
            errorTextView.visibility = View.GONE
        }
    }
}
