/*
 * Builds or reuses a preference list row that has an icon, a title, details and a switch. On a
 * first call it inflates the layout, finds the child views once and stores them in a
 * PreferenceCheckBoxViewHolder kept as the row's tag. Later calls with a recycled row read that
 * holder back. Each call applies the shared styling and then rebinds the switch, whose checked
 * state mirrors the negation of preference.disabled.
 */
package de.zenvevan.presentation.components.model.preferences.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zenvevan.R
import de.zenvevan.presentation.components.model.preferences.model.PreferenceCheckBoxItem
import de.zenvevan.presentation.components.model.preferences.model.PreferenceView

class PreferenceCheckBoxView : PreferenceView<PreferenceCheckBoxItem> {

    override fun getPreferenceView(preference: PreferenceCheckBoxItem, layoutInflater: LayoutInflater, itemView: View?, parent: ViewGroup?): View {
        var rowView = itemView
        val holder: PreferenceCheckBoxViewHolder

        // A null itemView means there is no recycled row, so the child views are looked up here
        // and cached. Later binds skip the findViewById calls.
        if (rowView == null) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.preferences_list_item_check_box,
                parent,
                false)
            rowView = binding.getRoot()
            holder = PreferenceCheckBoxViewHolder()
            holder.imageView = rowView.findViewById<View>(R.id.preferences_list_item_check_box_image) as ImageView
            holder.title = rowView.findViewById<View>(R.id.preferences_list_item_check_box_title) as TextView
            holder.details = rowView.findViewById<View>(R.id.preferences_list_item_check_box_details) as TextView
            holder.checkBox = rowView.findViewById<View>(R.id.preferences_list_item_check_box) as SwitchMaterial
            rowView.setTag(holder)
        } else {
            // The cast only holds if the recycled row was created by this class. A row from
            // another preference view type carries a different tag, or none, and fails here.
            holder = rowView.getTag() as PreferenceCheckBoxViewHolder
        }

        holder.defaultStyling(preference)
        // The switch shows the enabled state, so it is the inverse of "disabled"
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = !preference.disabled
        // Turning the switch off gives isChecked false. The listener then sets disabled to true
        // and calls disabledStateChanged(true), so the model and its callback stay in step with
        // the switch.
        holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            preference.disabled = !isChecked
            preference.disabledStateChanged(!isChecked)
        }
        return rowView
    }
}
