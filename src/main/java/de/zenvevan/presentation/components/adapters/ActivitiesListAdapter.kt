/*
 * Feeds an ExpandableListView with days and their activities. setDataSet swaps the group list and
 * redraws. getGroupView formats the day header, and getChildView fills each activity row.
 * computeSectionPositions turns the same groups into the flat header positions that the
 * breadcrumbs header uses. Times and dates are converted to TimeZoneManager.displayTimeZone before
 * they are formatted.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.data.activity.ActivitiesGroup
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Availability
import de.zenvevan.databinding.BreadcrumbsHeaderViewBinding
import de.zenvevan.presentation.components.views.breadcrumbsHeaderView.ActivitiesSectionPositionsGenerator
import de.zenvevan.utils.TimeZoneManager
import de.zenvevan.utils.UtilsDate
import org.joda.time.format.DateTimeFormat

/**
 * The activities list: a header per day (breadcrumbs_header_view) and a row per activity (time,
 * title, place, favourite star, availability).
 */
class ActivitiesListAdapter(private val context: Context?, activitiesGroups: ArrayList<ActivitiesGroup>) :
    BaseExpandableListAdapter(), ActivitiesSectionPositionsGenerator {

    /**
     * The list is held by reference, not copied, so changes to the caller's list only show after
     * the next notify.
     */
    var activitiesGroups: ArrayList<ActivitiesGroup> = activitiesGroups
        private set

    fun setDataSet(groups: ArrayList<ActivitiesGroup>) {
        activitiesGroups = groups
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = activitiesGroups.size

    /**
     * A group whose activities list is null counts as having no rows.
     */
    override fun getChildrenCount(groupPosition: Int): Int = activitiesGroups[groupPosition].activities?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = activitiesGroups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any = activitiesGroups[groupPosition].activities[childPosition]

    /**
     * Group ids are just positions, which is why hasStableIds reports false.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        (getChild(groupPosition, childPosition) as Activity).id

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled header is rebound instead of inflated again.
        val binding = convertView?.let { BreadcrumbsHeaderViewBinding.bind(it) }
            ?: BreadcrumbsHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val date = activitiesGroups[groupPosition].date
        // A group without a date gets an empty header. Otherwise the date reads, for example,
        // "Monday, 3 June", with names in the default locale.
        binding.breadcrumbsHeaderTitle.text = date?.withZone(TimeZoneManager.displayTimeZone)
            ?.toString(DateTimeFormat.forPattern("EEEE, d MMMM")) ?: ""
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // Every field and visibility is set on each call, so a recycled row keeps nothing from the
        // activity it showed before.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.activities_list_item, parent, false)
        val activity = getChild(groupPosition, childPosition) as Activity
        view.findViewById<TextView>(R.id.activity_time_text_view).text = formatTime(activity)
        view.findViewById<TextView>(R.id.activity_title_text_view).text = activity.title
        view.findViewById<TextView>(R.id.activity_place_text_view).apply {
            text = activity.placeName
            // A null or empty place name hides the place line.
            visibility = if (activity.placeName.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<ImageView>(R.id.activity_favorite_image_view).visibility =
            if (activity.isFavorite) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.activity_availability_text_view).apply {
            val state = availabilityText(activity.availability)
            text = state
            // A null text means an unknown state or no context, and it hides the availability
            // line.
            visibility = if (state == null) View.GONE else View.VISIBLE
        }
        return view
    }

    /**
     * Flat position of each day's header while every group is expanded.
     */
    override fun computeSectionPositions(): ArrayList<Int> {
        // Each header takes one slot and each child one more. For groups of 2, 3 and 0 activities
        // the result is [0, 3, 7].
        val positions = ArrayList<Int>()
        var position = 0
        for (group in activitiesGroups.indices) {
            positions.add(position)
            position += 1 + getChildrenCount(group)
        }
        return positions
    }

    private fun formatTime(activity: Activity): String {
        // An activity without a start shows no time at all, even when it has an end.
        val start = activity.start ?: return ""
        val zone = TimeZoneManager.displayTimeZone
        // The end is optional: the text is the start time alone, or the start time, " - " and the
        // end time.
        val end = activity.end?.let { " - " + UtilsDate.getTimeFormatted(it.withZone(zone)) } ?: ""
        return UtilsDate.getTimeFormatted(start.withZone(zone)) + end
    }

    private fun availabilityText(availability: Availability?): String? {
        // A null availability falls to the else branch like any unlisted state and yields null.
        val resId = when (availability?.availabilityState) {
            Availability.AVAILABLE -> R.string.activities_availability_available
            Availability.FEW_PLACES_LEFT -> R.string.activities_availability_few_places_left
            Availability.SOLD_OUT -> R.string.activities_availability_sold_out
            Availability.USER_HAS_ACTIVE_BOOKING -> R.string.activities_availability_booked
            else -> return null
        }
        // Without a context no text can be resolved, so the line is hidden.
        return context?.getString(resId)
    }
}
