/*
 * Imprint entry for the brand info list: it holds no data and reports IMPRINT_VIEW as its view
 * holder type, and its view holder inflates imprint_view and passes taps on to the caller's
 * listener.
 */
package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType

class BrandInfoImprint : BrandInfoItem() {

    override fun getViewHolderType(): GenericViewType<*> = ViewHolderType.IMPRINT_VIEW

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<BrandInfoImprint>(parent, R.layout.imprint_view) {
        var parent: ViewGroup = parent
        override fun bind(item: BrandInfoImprint, clickListener: ((item: BrandInfoImprint) -> Unit)?) {
            // A null listener makes taps do nothing.
            itemView.setOnClickListener {
                clickListener?.invoke(item)
            }
        }
    }
}
