/*
 * Describes a home tile drawn as a colored card with a tinted icon and a title. The model holds
 * color resource ids and an icon URL. The view holder resolves those ids against the item view's
 * context on each bind, then applies them to the card, icon and title. Subclasses override
 * getViewHolderType so that the adapter can choose a different holder for them.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import de.zenvevan.R
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.CustomFontTextView

open class HomeItemTile : HomeItem() {

    override fun getViewHolderType(): HomeItem.ViewHolderType = HomeItem.ViewHolderType.ITEM_TILE

    var iconUrl: String? = null

    /**
     * Stores an Android color resource id, not a color int. bind turns it into a color through
     * ContextCompat.getColor, so an id that is not a color resource fails there.
     */
    @ColorRes
    var colorBackgroundId = R.color.welcome_home_tab_background_1

    @ColorRes
    var colorContentId = R.color.welcome_home_tab_content

    var textString = ""

    class ViewHolder(parentView: ViewGroup) : GenericViewHolder<HomeItemTile>(parentView, R.layout.home_tab_item) {

        override fun bind(item: HomeItemTile, clickListener: ((HomeItemTile) -> Unit)?) {
            // The same resolved content color tints both the icon and the title text, so one field
            // keeps the two in step.
            val itemColor: Int = ContextCompat.getColor(itemView.context, item.colorContentId)

            val cardColor: Int = ContextCompat.getColor(itemView.context, item.colorBackgroundId)
            itemView.findViewById<CardView>(R.id.welcome_card_view)
                .setCardBackgroundColor(cardColor)

            // The color filter belongs to the ImageView rather than to the loaded image, so it
            // also covers whatever loadUrlImage later puts in it.
            itemView.findViewById<ImageView>(R.id.welcome_tab_image)
                .setColorFilter(itemColor)
            itemView.findViewById<ImageView>(R.id.welcome_tab_image)
                .loadUrlImage(item.iconUrl)

            itemView.findViewById<CustomFontTextView>(R.id.welcome_tab_title).text = item.textString
            itemView.findViewById<CustomFontTextView>(R.id.welcome_tab_title).setTextColor(itemColor)
            // The item is captured at bind time. A recycled holder therefore reports the item it
            // was last bound to, and a null listener makes the click do nothing.
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
