/*
 * Holds the icon, title and details views of a preference row. It fills them from a Preference,
 * taking a single color resolved through the application context.
 */
package de.zenvevan.presentation.components.model.preferences.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.model.preferences.model.Preference
import de.zenvevan.utils.ApplicationProvider

open class PreferenceViewHolder {

    lateinit internal var imageView: ImageView
    lateinit internal var title: TextView
    lateinit internal var details: TextView

    fun defaultStyling(preference: Preference) {
        val context = ApplicationProvider.context()
        val color: Int = ContextCompat.getColor(context, preference.color)

        // A local icon resource takes priority over iconUrl, so the URL is only loaded when icon
        // is null. Either way, the color filter below tints the icon.
        if (preference.icon != null) {
            imageView.setImageResource(preference.icon!!)
        } else {
            imageView.loadUrlImage(preference.iconUrl)
        }
        imageView.setColorFilter(color)

        title.setText(preference.title)
        title.setTextColor(color)

        details.setText(preference.details)
        // The check reads the text after it has been set. Details that are empty or resolve to
        // empty collapse the view with GONE, which also frees its layout space.
        details.visibility = if (details.text.length > 0) View.VISIBLE else View.GONE
    }
}
