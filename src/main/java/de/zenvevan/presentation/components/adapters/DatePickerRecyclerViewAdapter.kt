/*
 * Shows activity groups as date picker rows inflated from date_picker_item, each bound to its
 * group and the tap listener passed at construction.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.R
import de.zenvevan.data.activity.ActivitiesGroup
import de.zenvevan.extensions.inflate

/**
 * activitiesGroups is a public var, so assigning it directly skips the redraw that updateDataSet
 * performs.
 */
class DatePickerRecyclerViewAdapter(var context: Context?, var activitiesGroups: List<ActivitiesGroup>,
                                    var listener: (ActivitiesGroup) -> Unit)
    : RecyclerView.Adapter<DatePickerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatePickerViewHolder {
        return DatePickerViewHolder(parent.inflate(R.layout.date_picker_item))
    }

    override fun getItemCount(): Int = activitiesGroups.size

    override fun onBindViewHolder(holder: DatePickerViewHolder, position: Int) {
        holder.bind(activitiesGroups[position], listener)
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row, because no per-item
     * change is tracked.
     */
    fun updateDataSet(updatedActivitiesGroups: ArrayList<ActivitiesGroup>) {
        activitiesGroups = updatedActivitiesGroups
        notifyDataSetChanged()
    }
}
