/*
 * Builds or reuses a plain preference list row with an icon, a title and details, following the
 * same holder-in-tag pattern as the check-box row. A new row is inflated without attaching it to
 * the parent. Its child views are cached in a PreferenceViewHolder set as the row's tag. Every
 * call ends with the shared defaultStyling, so a reused row shows the new preference.
 */
package de.zenvevan.presentation.components.model.preferences.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.presentation.components.model.preferences.model.PreferenceItem
import de.zenvevan.presentation.components.model.preferences.model.PreferenceView

class PreferenceItemView : PreferenceView<PreferenceItem> {

    override fun getPreferenceView(preference: PreferenceItem, layoutInflater: LayoutInflater, itemView: View?, parent: ViewGroup?): View {
        var rowView = itemView
        val holder: PreferenceViewHolder

        // Only a fresh row pays for inflation and view lookups. A recycled row skips both and
        // keeps its cached references.
        if (rowView == null) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.preferences_list_item,
                parent,
                false)
            rowView = binding.getRoot()
            holder = PreferenceViewHolder()
            holder.imageView = rowView.findViewById<View>(R.id.preferences_list_item_image) as ImageView
            holder.title = rowView.findViewById<View>(R.id.preferences_list_item_title) as TextView
            holder.details = rowView.findViewById<View>(R.id.preferences_list_item_details) as TextView
            rowView.setTag(holder)
        } else {
            // The cast needs the tag set by this class on a row it created. A row recycled from
            // another preference layout cannot be reused here.
            holder = rowView.getTag() as PreferenceViewHolder
        }

        holder.defaultStyling(preference)
        return rowView
    }
}
