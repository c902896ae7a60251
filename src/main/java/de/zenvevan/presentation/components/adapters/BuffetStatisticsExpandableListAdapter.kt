/*
 * Shows buffet statistics as an expandable list: each section is a group and its buffet items are
 * the children. Group and child views are reused through holders kept in the view tag, so
 * findViewById runs only when a view is first inflated. Children get an overall place number that
 * keeps counting across sections through calculateChildRank.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetStatisticsSection

import kotlin.math.abs

class BuffetStatisticsExpandableListAdapter(var statisticsSections: ArrayList<BuffetStatisticsSection>,
                                            var context: Context?,
                                            var inflater: LayoutInflater
) : BaseExpandableListAdapter() {

    /**
     * Caches a child row's views in the row's tag, so a recycled convertView skips the
     * findViewById calls.
     */
    private class ViewHolderItem {
        internal var buffetItemTitle: TextView? = null
        internal var buffetItemDescription: TextView? = null
        internal var buffetItemImageView: ImageView? = null
        internal var buffetItemPlace: TextView? = null
    }

    /**
     * Same caching for a group header, which only holds the section title.
     */
    private class ViewHolderGroup {
        internal var sectionTitle: TextView? = null
    }

    override fun getGroup(groupPosition: Int): Any {
        return statisticsSections[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return statisticsSections[groupPosition].items[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // getCombinedChildId packs the group and child ids into one long with its top bit set,
        // which makes it negative; abs turns it back into a non-negative value.
        return abs(super.getCombinedChildId(groupPosition.toLong(), childPosition.toLong()))
    }

    override fun getGroupCount(): Int {
        return statisticsSections.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return statisticsSections[groupPosition].items.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView1: View?, parent: ViewGroup?): View {
        var convertView = convertView1
        val holder :ViewHolderGroup

        // A null convertView means nothing can be reused, so a header is inflated and its holder
        // stored in the tag; otherwise the tag must hold a ViewHolderGroup.
        if (convertView == null) {

            holder = ViewHolderGroup()
            convertView = inflater.inflate(R.layout.buffet_statistics_header, parent, false)

            holder.sectionTitle = convertView!!.findViewById(R.id.sectionTitle)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolderGroup
        }

        val statisticsSection = statisticsSections[groupPosition]
        // A null or empty section name hides the header with GONE, so it takes up no space.
        if (statisticsSection.section == null || statisticsSection.section!!.isEmpty()) {
            holder.sectionTitle?.visibility = View.GONE
        } else {
            holder.sectionTitle?.visibility = View.VISIBLE
            holder.sectionTitle?.text = statisticsSection.section
        }

        return convertView
    }


    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView1: View?, parent: ViewGroup?): View {
        var convertView = convertView1
        val holder :ViewHolderItem

        if (convertView == null) {

            holder = ViewHolderItem()
            convertView = inflater.inflate(R.layout.buffet_statistics_item, parent, false)
            holder.buffetItemImageView = convertView!!.findViewById(R.id.buffetItemImageView)
            holder.buffetItemTitle = convertView.findViewById(R.id.buffetItemTitle)
            holder.buffetItemDescription = convertView.findViewById(R.id.buffetItemDescription)
            holder.buffetItemPlace = convertView.findViewById(R.id.buffetItemPlace)

            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolderItem
        }

        val statisticsSection = statisticsSections[groupPosition]
        val buffetItem = statisticsSection.items[childPosition]

        // Untitled sections hide the place number with INVISIBLE, which keeps its space so the
        // title and description stay aligned with ranked rows.
        if (statisticsSection.section == null || statisticsSection.section!!.isEmpty()) {
            holder.buffetItemPlace?.visibility = View.INVISIBLE
        } else {
            holder.buffetItemPlace?.visibility = View.VISIBLE
            // The rank counts the children of every earlier group, untitled ones included.
            holder.buffetItemPlace?.text = calculateChildRank(groupPosition, childPosition).toString()
        }

        holder.buffetItemTitle?.text = buffetItem.title
        holder.buffetItemDescription?.text = buffetItem.description



        // Only the first image set is used; an item with no images shows no picture.
        val firstImageSet = buffetItem.images.getOrNull(0)
        val imgUrl = firstImageSet?.oneToOne_S

        // Picasso is called on every bind, reused rows included, so each request targets the image
        // view of the row now shown.
        Picasso.get().load(imgUrl).into(holder.buffetItemImageView)

        return convertView
    }

    /**
     * Group ids are plain positions, so ids are not declared stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * Copies the list into a new ArrayList but does not notify, so the caller must call
     * notifyDataSetChanged for the list to redraw.
     */
    fun updateDataSet(newSections: List<BuffetStatisticsSection>) {
        statisticsSections = ArrayList(newSections)
    }

    /**
     * Gives a 1-based place that runs across sections: 1 plus the children of all earlier groups
     * plus childPosition. With groups of 3 and 2 children, group 1 child 0 gives 1 + 3 + 0 = 4.
     */
    fun calculateChildRank(groupPosition: Int, childPosition: Int): Int {
        var childRank = 1
        for (i in 0 until groupPosition) {
            childRank += getChildrenCount(i)
        }
        return childRank + childPosition
    }
}
