/*
 * Holds a field that has no visible input: it inflates its layout and reports the field's own
 * stored value, as text, as the typed value. It never shows errors and has no value listener, and
 * update only swaps the stored field, so the reported value follows the latest field passed in.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import de.zenvevan.R
import de.zenvevan.data.booking.Field

@SuppressLint("ViewConstructor")
class FieldHiddenView : FrameLayout, FieldViewCreator.FieldView {

    override lateinit var field: Field

    /**
     * A null value stays null; any other value is turned into text with toString.
     */
    override fun getTypedValue(): String? = field.value?.toString()

    /**
     * Always null, so no value-change notifications come from this view.
     */
    override val onValueUpdatedListener: FieldValueUpdatedListener?
        get() = null

    override fun getView(): View = this

    /**
     * This constructor and update are the only places that assign field.
     */
    constructor(context: Context, field: Field) : super(context) {
        init()
        this.field = field
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }


    private fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.field_hidden_view, this, true)
    }

    override fun hasErrorsDisplayed(): Boolean {
        return false
    }

    /**
     * Keeps the given field, so the value is the latest one passed in.
     */
    override fun update(field: Field) {
        this.field = field
    }


    /**
     * Does nothing for this view.
     */
    override fun updateOnlyOptions(field: Field) {
    }
}
