/*
 * Permission item that hosts a PermissionCardView built elsewhere inside the row's
 * permission_layout. Binding empties the layout and, when a card is present, moves that card into
 * it.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.R
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.PermissionCardView

class HomeItemPermission(var cardView: PermissionCardView?) : HomeItem() {

    override fun getViewHolderType(): ViewHolderType =
        ViewHolderType.PERMISSION_VIEW

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<HomeItemPermission>(parent, R.layout.permission_home_view) {

        var parent: ViewGroup = parent

        override fun bind(
            item: HomeItemPermission,
            clickListener: ((item: HomeItemPermission) -> Unit)?
        ) {
            val layout = itemView.findViewById<LinearLayout>(R.id.permission_layout)
            // Emptied on every bind so a recycled row never shows an earlier card. A null cardView
            // leaves the layout empty.
            layout.removeAllViews()
            item.cardView?.let {
                // The card gets new layout params and is detached from any previous parent before
                // addView, because Android rejects adding a view that already has a parent. This
                // lets the same card move between holders.
                it.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                (it.parent as? ViewGroup)?.removeView(it)
                layout.addView(it)
            }
        }
    }
}
