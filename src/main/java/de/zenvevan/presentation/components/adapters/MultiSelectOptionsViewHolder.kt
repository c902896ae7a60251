/*
 * Binds one FieldOption to a checkbox row. The label and checkbox state come from the option, and
 * the disabled flag is applied to both text and checkbox. A tap anywhere on the row hands the
 * option to the status listener.
 */
package de.zenvevan.presentation.components.adapters

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.updateEnabledColor
import de.zenvevan.extensions.updateEnabledStatus
import de.zenvevan.presentation.components.views.CustomFontTextView

class MultiSelectOptionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(fieldOption: FieldOption, disabled: Boolean?, statusChangedListener: StatusChangedListener) {
        with(itemView) {

            val optionText: CustomFontTextView = findViewById(R.id.option_text_view)
            val checkBox: CheckBox = findViewById(R.id.option_checkbox)

            optionText.updateEnabledColor(disabled)
            checkBox.updateEnabledStatus(disabled)

            optionText.text = fieldOption.label

            // This holder never changes the option itself, so the checkbox shows a new state only
            // after the row is bound again.
            checkBox.isChecked = fieldOption.selected
            setOnClickListener { statusChangedListener.onStatusChange(fieldOption) }

        }
    }

}
