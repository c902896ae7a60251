/*
 * Declares a home tile that shows a background image loaded from imageUrl, with the inherited
 * textString as its title. It reports IMAGE_ITEM_TILE, so the adapter builds this class's own
 * holder rather than the colored card holder.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import android.view.ViewGroup
import android.widget.ImageView
import de.zenvevan.R
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.CustomFontTextView

open class HomeItemImageTile: HomeItemTile() {

    override fun getViewHolderType(): HomeItem.ViewHolderType = HomeItem.ViewHolderType.IMAGE_ITEM_TILE

    var imageUrl: String? = null

    class ViewHolder(parentView: ViewGroup) : GenericViewHolder<HomeItemImageTile>(parentView, R.layout.home_image_tab_item) {

        /**
         * The inherited color fields and iconUrl are never read here. A null clickListener leaves
         * the row clickable but doing nothing.
         */
        override fun bind(item: HomeItemImageTile, clickListener: ((HomeItemImageTile) -> Unit)?) {
            val imageView = itemView.findViewById<ImageView>(R.id.tile_background_image)
            imageView.loadUrlImage(item.imageUrl)
            itemView.findViewById<CustomFontTextView>(R.id.welcome_tab_title).text = item.textString

            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
