/*
 * Feeds a list of beacon zones into BeaconsViewHolder rows inflated from beacon_item. Each row
 * hands its zone to the listener passed in at construction.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.R
import de.zenvevan.data.beacons.BeaconZone
import de.zenvevan.extensions.inflate

class BeaconDebugRecyclerViewAdapter(val context: Context?, val listener: (BeaconZone) -> Unit) :
    RecyclerView.Adapter<BeaconsViewHolder>() {

    /**
     * Item count and positions always read this list, so it must only be replaced through
     * updateDataset for the view to refresh.
     */
    var beaconZones : ArrayList<BeaconZone> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeaconsViewHolder {
        return BeaconsViewHolder(parent.inflate(R.layout.beacon_item))
    }

    override fun getItemCount() : Int {  return beaconZones.size }

    override fun onBindViewHolder(holder: BeaconsViewHolder, position: Int) {
        holder.bind(beaconZones[position], listener  )
    }

    /**
     * Stores the given list itself rather than a copy, then asks for a full redraw, because no
     * per-item change is known.
     */
    fun updateDataset(newBeaconZones: ArrayList<BeaconZone>  ) {
        beaconZones =  newBeaconZones
        notifyDataSetChanged()
    }
}
