/*
 * Displays FieldOption rows with checkboxes and works with two flags on each option: selected and
 * typedOption. The two set methods copy one flag onto the other across every option and redraw.
 * The two getters collect the options that have the matching flag set.
 */
package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.inflate

class MultiSelectOptionsAdapter(val statusChangedListener : StatusChangedListener) : RecyclerView.Adapter<MultiSelectOptionsViewHolder>() {

    private var disabled: Boolean? = null
    private var fieldOptions : ArrayList<FieldOption> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectOptionsViewHolder =
        MultiSelectOptionsViewHolder(parent.inflate(R.layout.checkbox_list_item))

    override fun getItemCount(): Int  = fieldOptions.size

    override fun onBindViewHolder(holder: MultiSelectOptionsViewHolder, position: Int) =
        holder.bind(fieldOptions[position], disabled, statusChangedListener)

    fun updateDataSet(newFieldOptions: ArrayList<FieldOption>?, disabled: Boolean? = null) {
        fieldOptions = newFieldOptions ?: ArrayList()
        this.disabled = disabled
        notifyDataSetChanged()
    }

    /**
     * A new list is built on each read, so changing it leaves the adapter's list alone, though the
     * FieldOption objects inside are shared.
     */
    val selectedOptions : ArrayList<FieldOption> get() {
        val res: ArrayList<FieldOption> = arrayListOf()
        res.addAll(fieldOptions.filter { it.selected })

        return res
    }

    val typedValues : ArrayList<FieldOption> get() {
        val res: ArrayList<FieldOption> = arrayListOf()
        res.addAll(fieldOptions.filter { it.typedOption })

        return res
    }

    /**
     * Example: with A typed and B selected, this leaves only A selected, while
     * setSelectedToTypedOptions would leave only B typed.
     */
    fun setTypedOptionsToSelected() {
        for (f in fieldOptions) {
            f.selected = f.typedOption
        }
        notifyDataSetChanged()
    }

    fun setSelectedToTypedOptions() {
        for (f in fieldOptions) {
            f.typedOption = f.selected
        }
        notifyDataSetChanged()
    }

    fun changeOptionStatus(fieldOption: FieldOption) {
        // Flips the flag on the passed object and redraws only its row, which is found by equality
        // in the current list.
        fieldOption.selected = !fieldOption.selected

        notifyItemChanged(fieldOptions.indexOf(fieldOption))
    }
}
