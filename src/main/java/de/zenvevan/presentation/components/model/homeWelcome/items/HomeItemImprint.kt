/*
 * Imprint row for the home list. Binding makes the whole row report taps to the adapter's click
 * listener and passes the item, so the listener can use its url.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.view.ViewGroup

import de.zenvevan.R
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.components.adapters.HomeItem

class HomeItemImprint(var url: String) : HomeItem() {

    override fun getViewHolderType(): GenericViewType<*> =
        HomeItem.ViewHolderType.IMPRINT_VIEW

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<HomeItemImprint>(parent, R.layout.imprint_view) {

        var parent: ViewGroup = parent
        override fun bind(
            item: HomeItemImprint,
            clickListener: ((item: HomeItemImprint) -> Unit)?
        ) {
            // Nothing else is bound here. With a null clickListener, taps have no effect.
            itemView.setOnClickListener {
                clickListener?.invoke(item)
            }
        }
    }
}
