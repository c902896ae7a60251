/*
 * Shows a field's options as radio rows in a RecyclerView. A row tap checks nothing by itself: it
 * tells the SelectionChangedListener, which calls changeSelectedOption to select that option alone
 * and redraw. updateDataSet replaces the options and the disabled flag. While the flag is true,
 * rows ignore taps, and the flag also styles the text and the button.
 */
package de.zenvevan.presentation.components.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.inflate
import de.zenvevan.extensions.updateEnabledColor
import de.zenvevan.extensions.updateEnabledStatus
import de.zenvevan.presentation.components.views.CustomFontTextView

/**
 * A radio list of a field's options: one of them selected; a row tap is reported to the listener,
 * which then selects it with changeSelectedOption.
 */
class SingleSelectOptionsAdapter(private val selectionChangedListener: SelectionChangedListener) :
    RecyclerView.Adapter<SingleSelectOptionsAdapter.ViewHolder>() {

    /**
     * Null and false both leave rows tappable; only true blocks taps.
     */
    private var disabled: Boolean? = null
    private var fieldOptions: ArrayList<FieldOption> = arrayListOf()

    /** The selected option (the first one when none is). */
    val selectedItem: FieldOption
        get() = fieldOptions.firstOrNull { it.selected } ?: fieldOptions.firstOrNull() ?: FieldOption()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.radiobutton_list_item))

    override fun getItemCount(): Int = fieldOptions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(fieldOptions[position], disabled, selectionChangedListener)

    fun updateDataSet(options: ArrayList<FieldOption>, disabled: Boolean?) {
        fieldOptions = options
        this.disabled = disabled
        notifyDataSetChanged()
    }

    /** Makes the option the only selected one. */
    fun changeSelectedOption(option: FieldOption) {
        // Options are compared by identity, so only the very instance passed in becomes selected.
        // An equal copy from elsewhere leaves every option unselected.
        fieldOptions.forEach { it.selected = it === option }
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(fieldOption: FieldOption, disabled: Boolean?, listener: SelectionChangedListener) {
            val optionText: CustomFontTextView = itemView.findViewById(R.id.option_text_view)
            val radioButton: RadioButton = itemView.findViewById(R.id.option_radio_button)
            optionText.updateEnabledColor(disabled)
            radioButton.updateEnabledStatus(disabled)
            optionText.text = fieldOption.label
            radioButton.isChecked = fieldOption.selected
            // The listener is cleared when disabled, because a recycled row may still carry one
            // from an enabled bind.
            if (disabled == true) {
                itemView.setOnClickListener(null)
            } else {
                itemView.setOnClickListener { listener.onSelectionChange(fieldOption) }
            }
        }
    }
}
