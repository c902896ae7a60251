/*
 * Lists the brand's hotels in expandable groups. Each hotel row offers check-in by tapping it, or
 * an "about" details panel. onCreate picks a single- or dual-pane layout and requests the groups.
 * The answer fills the adapter and expands every group. A tap on a hotel checks the user in. The
 * check-in answer opens the main navigation and closes this screen. Each onResume rebuilds the
 * analytics permission card above the list.
 */
package de.zenvevan.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.hotel.HotelsGroup
import de.zenvevan.databinding.ScreenParticipatingHotelsBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.fragments.HotelDetailsFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.HotelsGroupRestResponse
import de.zenvevan.utils.Utils
import de.zenvevan.utils.permissionCard.PermissionCardConfigurator
import de.zenvevan.utils.permissionCard.PermissionRequestUtils

/**
 * The brand's hotels, grouped (started by the brand screen's venues node): a tap on a hotel
 * checks the user in to it and opens the main navigation.
 */
class ParticipatingHotels : BaseActivity() {
    enum class SCREEN_TYPE {
        ALL_HOTELS_UP_NAVIGATION
    }

    /**
     * Created with the activity and empty until the groups answer arrives.
     */
    private val hotelsAdapter = HotelsGroupsAdapter()
    private lateinit var hotelsList: ExpandableListView
    private lateinit var binding: ScreenParticipatingHotelsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A boolean resource picks the layout, so the choice of pane layout lives in resources.
        val layout = if (resources.getBoolean(R.bool.participating_hotels_dual_pane)) {
            R.layout.screen_participating_hotels_dual_pane_display
        } else {
            R.layout.screen_participating_hotels_single_pane_display
        }
        DataBindingUtil.setContentView<ViewDataBinding>(this, layout)
        // Both layouts must contain a view with the id participating_hotels, because the binding
        // is bound to that view.
        binding = ScreenParticipatingHotelsBinding.bind(findViewById(R.id.participating_hotels))
        setupUpTitleToolbar(intent.getStringExtra(Utils.EXTRA_SCREEN_TITLE))

        hotelsList = binding.hotelsList
        hotelsList.setAdapter(hotelsAdapter)
        // Returning true marks the click as handled.
        hotelsList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            checkIn(hotelsAdapter.getChild(groupPosition, childPosition))
            true
        }

        Utils.showLoadingDialog(this)
        HotelManager.getHotelsGroups(HotelsResponseHandler(CallbackType.HOTELS_GROUP))
    }

    /**
     * The analytics permission card above the hotels, as on the home screen: shown while the choice
     * is not made, gone once it is (refreshed on return from AnalyticsPermissionActivity).
     */
    override fun onResume() {
        super.onResume()
        // A new card is built on every resume. When it is null no card is needed, and the
        // container is hidden.
        val card = PermissionCardConfigurator(PermissionRequestUtils(this)).createPermissionsLayout()
        binding.permissionCardView.removeAllViews()
        card?.let { binding.permissionCardView.addView(it) }
        binding.permissionCardView.visibility = if (card == null) View.GONE else View.VISIBLE
    }

    /**
     * No retry view here: a failure is shown in an alert.
     */
    override fun shouldDisplayNetworkErrorRetryView(): Boolean = false

    private fun showHotelsGroups(groups: List<HotelsGroup>) {
        // The setter notifies the list, so expanding the groups afterwards works on the new data.
        hotelsAdapter.groups = groups
        // All groups open.
        for (position in groups.indices) {
            hotelsList.expandGroup(position)
        }
    }

    private fun checkIn(hotel: Hotel) {
        Utils.showLoadingDialog(this)
        HotelManager.checkInUser(hotel.id.toString(), HotelsResponseHandler(CallbackType.HOTEL_CHECK_IN))
    }

    /**
     * The hotel's "about": it becomes the selected hotel, whose details the details screen shows.
     */
    private fun showHotelDetails(hotel: Hotel) {
        // Stored before the fragment is added, since the details screen shows the selected hotel.
        HotelManager.selectedHotel = hotel
        // Beside the list when the layout has a details pane, else over it; back closes them.
        val container = if (findViewById<View>(R.id.right_frame) != null) R.id.right_frame else android.R.id.content
        supportFragmentManager.beginTransaction().replace(container, HotelDetailsFragment()).addToBackStack(null).commit()
    }

    /**
     * After the check-in: the main navigation replaces the brand screen and this list.
     */
    private fun openMainNavigation() {
        startActivity(Intent(this, BaseNavigationActivity::class.java))
        Utils.closeCachedActivity()
        finish()
    }

    /**
     * Routes answers by callback type, and every success returns true.
     */
    private inner class HotelsResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType) {
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            when (callbackType) {
                CallbackType.HOTELS_GROUP -> showHotelsGroups((response as HotelsGroupRestResponse).hotelsGroups)
                CallbackType.HOTEL_CHECK_IN -> openMainNavigation()
                else -> {}
            }
            return true
        }
    }

    private inner class HotelsGroupsAdapter : BaseExpandableListAdapter() {
        var groups: List<HotelsGroup> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getGroupCount() = groups.size

        /**
         * An index outside the current groups throws.
         */
        override fun getChildrenCount(groupPosition: Int) = groups[groupPosition].hotels.size

        override fun getGroup(groupPosition: Int) = groups[groupPosition]

        override fun getChild(groupPosition: Int, childPosition: Int): Hotel = groups[groupPosition].hotels[childPosition]

        /**
         * Group ids are their positions, and hasStableIds reports false.
         */
        override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

        /**
         * Child ids are the hotels' own ids.
         */
        override fun getChildId(groupPosition: Int, childPosition: Int) = getChild(groupPosition, childPosition).id

        override fun hasStableIds() = false

        override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
            // The group header layout's root must be a TextView. A recycled view of any other type
            // is replaced by a fresh one.
            val view = convertView as? TextView
                ?: LayoutInflater.from(parent.context).inflate(R.layout.participating_hotels_group_header, parent, false) as TextView
            view.text = groups[groupPosition].title
            return view
        }

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.hotel_item_view, parent, false)
            val hotel = getChild(groupPosition, childPosition)
            view.findViewById<TextView>(R.id.hotel_title).text = hotel.title
            view.findViewById<ImageView>(R.id.hotel_image).loadUrlImage(hotel.images?.firstOrNull()?.twoToOne_L)
            // The about listener is set on every bind, so a recycled row opens the hotel it now
            // shows.
            view.findViewById<Button>(R.id.hotel_about_button).setOnClickListener { showHotelDetails(hotel) }
            return view
        }
    }
}
