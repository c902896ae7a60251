/*
 * Binds one account link row: the row's text view shows the link label, and tapping the row opens
 * the link's url through Utils.browseWebPage.
 */
package de.zenvevan.presentation.components.adapters

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.user.Link
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.utils.Utils
import de.promptus.mssngr.krallerhof.R

class AccountLinksViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(link: Link, context: Context) {
        with(itemView) {
            findViewById<CustomFontTextView>(R.id.account_info_text_view).text = link.label
            // The context is cast to Activity, so bind must be given an Activity context or a tap
            // throws ClassCastException.
            setOnClickListener { Utils.browseWebPage(context as Activity, link.url) }
        }
    }
}
