/*
 * Presents offer folders as the groups of an expandable list, with each folder's offers as its
 * children. A group row uses the platform's one-line expandable item and shows the folder title. A
 * child row inflates offer_item_view and shows the offer's title and first image. Ids come from
 * folders and offers and are declared stable, so the list may use them to keep its state across
 * redraws.
 */
package de.zenvevan.presentation.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.databinding.OfferItemViewBinding

/**
 * The OFFERS list: one group per offer folder (its title), one row per offer (offer_item_view:
 * image and title).
 */
class OffersExpandableListAdapter(private val folders: List<OfferFolder>) : BaseExpandableListAdapter() {

    override fun getGroupCount() = folders.size

    override fun getChildrenCount(groupPosition: Int) = folders[groupPosition].offers.size

    override fun getGroup(groupPosition: Int): OfferFolder = folders[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): BaseOfferContent = folders[groupPosition].offers[childPosition]

    override fun getGroupId(groupPosition: Int) = folders[groupPosition].id

    /**
     * A child id is the offer's own id, so the declared stability holds only while each offer
     * keeps its id.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = getChild(groupPosition, childPosition).id

    override fun hasStableIds() = true

    /**
     * Every offer row can be tapped, so child clicks reach the list's listener.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = getGroup(groupPosition).title
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: DataBindingUtil.inflate<OfferItemViewBinding>(
            LayoutInflater.from(parent.context), R.layout.offer_item_view, parent, false).root
        val offer = getChild(groupPosition, childPosition)
        view.findViewById<TextView>(R.id.offer_item_title).text = offer.title
        val imageView = view.findViewById<ImageView>(R.id.offer_item_image)
        val imageSet = offer.images?.firstOrNull()
        // This uses the same order as the directory rows: medium square image, then small, then
        // large. Without any, the placeholder is set directly rather than loaded, replacing what a
        // recycled row showed before.
        val imageUrl = imageSet?.oneToOne_M ?: imageSet?.oneToOne_S ?: imageSet?.oneToOne_L
        if (imageUrl != null) {
            Picasso.get().load(imageUrl).placeholder(R.drawable.brand_placeholder).into(imageView)
        } else {
            imageView.setImageResource(R.drawable.brand_placeholder)
        }
        return view
    }
}
