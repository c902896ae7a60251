/*
 * Header entry for the brand info list, carrying only an image URL and typed HEADER_IMAGE; its
 * view holder inflates brand_info_item_header and shows that image.
 */
package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder

class BrandInfoItemHeader(
    var imageUrl: String
) : BrandInfoItem() {

    override fun getViewHolderType(): ViewHolderType = ViewHolderType.HEADER_IMAGE

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<BrandInfoItemHeader>(parent, R.layout.brand_info_item_header) {
        override fun bind(item: BrandInfoItemHeader, clickListener: ((item: BrandInfoItemHeader) -> Unit)?) {
            // Picasso loads the image asynchronously; the click listener is never used, so taps on
            // the header do nothing.
            Picasso.get().load(item.imageUrl).into(itemView.findViewById<ImageView>(R.id.brand_info_image))
        }
    }

}
