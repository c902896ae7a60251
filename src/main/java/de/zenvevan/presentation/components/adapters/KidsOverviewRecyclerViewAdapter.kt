/*
 * Lists kids registration objects by name and reports a tapped object to a listener that can be
 * replaced at any time. The list starts empty until updateDataset replaces it and redraws every
 * row. getItem reads the list by position, and removeItem removes from it by equality.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.kidsClub.KidsRegistrationObject
import de.zenvevan.extensions.inflate

class KidsOverviewRecyclerViewAdapter(val context: Context?, var listener: (KidsRegistrationObject) -> Unit) :
    RecyclerView.Adapter<OverviewViewHolder>() {


    var objects: ArrayList<KidsRegistrationObject> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverviewViewHolder =
            OverviewViewHolder(parent.inflate(R.layout.overview_list_item))

    override fun getItemCount(): Int = objects.size

    override fun onBindViewHolder(holder: OverviewViewHolder, position: Int) =
            holder.bind(objects[position], listener)

    fun removeItem(item: KidsRegistrationObject) {
        // ArrayList.remove drops only the first equal element and returns false when none matches.
        objects.remove(item)
    }

    fun getItem(position: Int): KidsRegistrationObject = objects[position]

    fun updateDataset(newObjects: ArrayList<KidsRegistrationObject>) {
        objects = newObjects
        notifyDataSetChanged()
    }

}
