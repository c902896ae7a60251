/*
 * Inflates a fixed separator layout for a field and carries no data. update does nothing, the
 * typed value is always null, errors are never reported and no listener is exposed. Each
 * constructor inflates the layout through init, and only the field-taking one also keeps the
 * field.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.FieldSectionSeparatorViewBinding

class FieldSectionSeparatorView : FrameLayout, FieldViewCreator.FieldView {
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

    override fun getTypedValue(): String?
        {
           return null
        }

    constructor(context: Context, field: Field) : super(context) {
        this.field = field
        // Unlike the heading view, this constructor does not call update, which is empty here
        // anyway. Views built from XML leave field uninitialised.
        init()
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
    }
    private fun init() {
        DataBindingUtil.inflate<FieldSectionSeparatorViewBinding>(LayoutInflater.from(context),
            R.layout.field_section_separator_view,
            this,
            true)
    }

}
