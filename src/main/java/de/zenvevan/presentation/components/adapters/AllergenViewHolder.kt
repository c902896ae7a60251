/*
 * Binds one buffet trait row by loading the trait's image url into the traitIcon view through the
 * loadUrlImage extension.
 */
package de.zenvevan.presentation.components.adapters

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetTrait
import de.zenvevan.extensions.loadUrlImage

class AllergenViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(trait: BuffetTrait) {
        with(itemView) {
            this.findViewById<ImageView>(R.id.traitIcon).loadUrlImage(trait.image)
        }
    }

}
