package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import de.zenvevan.data.booking.Field
import de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator.DateConfigurator
import de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator.DateTimeConfigurator
import de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator.EditTextConfiguratorInteger
import de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator.EditTextConfiguratorString

/**
 * Makes the view of a form field (booking, registration) from the field's type; the photo and
 * signature fields (by id) get the image view.
 */
object FieldViewCreator {

    const val TYPE_STRING = "string"
    const val TYPE_INTEGER = "integer"
    const val TYPE_DATE = "date"
    const val TYPE_DATETIME = "datetime"
    const val TYPE_SWITCH = "boolean"
    const val TYPE_SWITCH_WITH_TEXT = "boolean_with_text"
    const val TYPE_CHECKBOX_LIST = "multiple_select"
    const val TYPE_CHECKBOX_DIALOG = "multiple_select_dialog"
    const val TYPE_RADIO_LIST = "single_select"
    const val TYPE_HIDDEN = "hidden"
    const val TYPE_HEADING = "section_heading"
    const val TYPE_SEPARATOR = "section_separator"

    /**
     * One field's view: its field, what the user typed, and the refresh from a newer field.
     */
    interface FieldView : FieldViewBase {
        val field: Field
        val onValueUpdatedListener: FieldValueUpdatedListener?
        fun update(field: Field)
        fun updateOnlyOptions(field: Field)
        fun hasErrorsDisplayed(): Boolean
    }

    /**
     * The view for the field; a type the app does not know carries its value unseen.
     */
    fun with(context: Context, field: Field, listener: FieldValueUpdatedListener): FieldView {
        if (field.fieldId == FieldBase64View.PHOTO_IMAGE_ID || field.fieldId == FieldBase64View.SIGNATURE_ID) {
            return FieldBase64View(context, field, listener)
        }
        return when (field.type) {
            TYPE_STRING -> FieldEditTextView(context, field, listener, EditTextConfiguratorString())
            TYPE_INTEGER -> FieldEditTextView(context, field, listener, EditTextConfiguratorInteger())
            TYPE_DATE -> FieldDateTimeView(context, field, listener, DateConfigurator())
            TYPE_DATETIME -> FieldDateTimeView(context, field, listener, DateTimeConfigurator())
            TYPE_SWITCH -> FieldSwitchView(context, field, listener)
            TYPE_SWITCH_WITH_TEXT -> FieldSwitchWithTextView(context, field, listener)
            TYPE_CHECKBOX_LIST -> FieldCheckBoxListView(context, field, listener)
            TYPE_CHECKBOX_DIALOG -> FieldCheckBoxDialogView(context, field, listener)
            TYPE_RADIO_LIST -> FieldRadioButtonListView(context, field, listener)
            TYPE_HEADING -> FieldSectionHeadingView(context, field)
            TYPE_SEPARATOR -> FieldSectionSeparatorView(context, field)
            else -> FieldHiddenView(context, field)
        }
    }
}
