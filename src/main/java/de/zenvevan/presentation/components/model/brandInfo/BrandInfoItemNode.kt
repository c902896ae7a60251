/*
 * Brand info list entry that shows an optional image and title and carries a BaseDirectoryContent
 * for whoever handles its tap, typed ITEM_NODE; its view holder inflates brand_info_item_node and
 * fills both views on each bind.
 */
package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.views.CustomFontTextView

class BrandInfoItemNode(
    var imageUrl: String?,
    var title: String?,
    var content: BaseDirectoryContent,
) : BrandInfoItem() {

    override fun getViewHolderType(): ViewHolderType = ViewHolderType.ITEM_NODE

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<BrandInfoItemNode>(parent, R.layout.brand_info_item_node) {
        override fun bind(item: BrandInfoItemNode, clickListener: ((item: BrandInfoItemNode) -> Unit)?) {
            // With a null URL no load starts and the image view keeps whatever it already shows.
            item.imageUrl?.let {
                Picasso.get().load(it).into(itemView.findViewById<ImageView>(R.id.image_view))
            }
            itemView.findViewById<CustomFontTextView>(R.id.title_text_view).text = item.title

            // The listener receives the whole item, so its content is what a tap hands on.
            itemView.setOnClickListener {
                clickListener?.invoke(item)
            }
        }
    }
}
