/*
 * Binds one beacon zone row: Picasso loads the zone's thumbnail into the image view, and the name
 * text shows the zone's tag.
 */
package de.zenvevan.presentation.components.adapters

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.zenvevan.R
import de.zenvevan.data.beacons.BeaconZone
import de.zenvevan.presentation.components.views.CustomFontTextView

class BeaconsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(beaconZone: BeaconZone, listener: (BeaconZone) -> Unit) {
        with(itemView) {
            Picasso.get().load(beaconZone.thumbUrl).into(itemView.findViewById<ImageView>(R.id.image))
            itemView.findViewById<CustomFontTextView>(R.id.nameTxt).text = beaconZone.tag
            // Each bind sets a new click listener, so a recycled row always reports the zone it
            // currently shows.
            setOnClickListener { listener(beaconZone)  }
        }
    }
}
