/*
 * Binds a kids registration object to a list row, showing its name and passing the object to the
 * listener when the row is tapped.
 */
package de.zenvevan.presentation.components.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.kidsClub.KidsRegistrationObject
import de.zenvevan.presentation.components.views.CustomFontTextView

class OverviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(registrationObject: KidsRegistrationObject, listener: (KidsRegistrationObject) -> Unit) {
        with(itemView) {
            findViewById<CustomFontTextView>(R.id.name_text_view).text = registrationObject.name

            setOnClickListener { listener(registrationObject)}
        }
    }
}
