/*
 * Shows a list of buffet traits as icon rows inflated from buffet_trait_icon, binding each
 * position to its trait.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetTrait
import de.zenvevan.extensions.inflate

/**
 * traits is a public var with no change notification, so a caller that replaces or edits it must
 * notify the adapter itself.
 */
class BuffetAllergensRecyclerViewAdapter(val context: Context?,
                                         var traits: ArrayList<BuffetTrait>) :
        RecyclerView.Adapter<AllergenViewHolder>() {

    override fun getItemCount(): Int  {
        return traits.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllergenViewHolder {
        return AllergenViewHolder(parent.inflate(R.layout.buffet_trait_icon))
    }

    override fun onBindViewHolder(holder: AllergenViewHolder, position: Int) {
        holder.bind(traits[position])
    }
}
