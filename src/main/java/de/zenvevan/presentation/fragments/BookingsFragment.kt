/*
 * Shows bookings in three tabs (upcoming, cancelled, past), each a BookingsListFragment inside a
 * ViewPager linked to a TabLayout. The active tab index is written into the activity's Intent
 * extras on pause and read back on resume, where the pager is rebound and any pending deep link is
 * handled. Selecting a tab clears the BookingsManager cache and loads that tab's list shortly
 * afterwards on the main thread. A deep-link filter can choose the tab, and back presses are
 * handed to the hosting BaseNavigationActivity.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import de.zenvevan.R
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.adapters.BookingsViewPagerAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.utils.GAUtils

class BookingsFragment : GenericDeepLinkingFragment(), FragmentBackHandlerInterface {
    var adapter: BookingsViewPagerAdapter? = null
    /**
     * Selected tab position: 0 upcoming, 1 cancelled, 2 past, matching the order in which updateUI
     * adds the pages.
     */
    var activeTabIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createFragmentView(R.layout.bookings_fragment, inflater, container)
    }

    private fun updateUI(activeTab: Int) {
        // The adapter and its three pages are built once per fragment instance; later onResume
        // calls reuse them and only rebind the views.
        if (adapter == null) {
            adapter = BookingsViewPagerAdapter(childFragmentManager)
            adapter?.apply {
                this.addFragment(BookingsListFragment.newInstance(CallbackType.BOOKINGS_GET_UPCOMING, BOOKING_FUTURE), getString(R.string.upcoming_bookings))
                adapter?.addFragment(BookingsListFragment.newInstance(CallbackType.BOOKINGS_GET_CANCELLED, BOOKING_CANCELLED), getString(R.string.cancelled_bookings))
                adapter?.addFragment(BookingsListFragment.newInstance(CallbackType.BOOKINGS_GET_PAST, BOOKING_PAST), getString(R.string.past_bookings))
            }
        }

        requireView().findViewById<ViewPager>(R.id.bookingsViewPager).adapter = adapter
        requireView().findViewById<TabLayout>(R.id.bookingsTabs).setupWithViewPager(requireView().findViewById(R.id.bookingsViewPager))
        requireView().findViewById<ViewPager>(R.id.bookingsViewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById<TabLayout>(R.id.bookingsTabs)))
        // Swiping the pager also selects the matching tab, so this listener fires for both taps
        // and swipes.
        requireView().findViewById<TabLayout>(R.id.bookingsTabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                BookingsManager.clearCache()
                activeTabIndex = tab.position
                loadDataForTab()
            }
        })
        requireView().findViewById<ViewPager>(R.id.bookingsViewPager).setCurrentItem(activeTab, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Before state is saved, every BookingsListFragment child is removed so none of them is
        // stored with the child fragment state; commitAllowingStateLoss avoids the exception a
        // plain commit can raise once state saving has begun.
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach {
            if (it is BookingsListFragment) transaction.remove(it)
        }
        transaction.commitAllowingStateLoss()
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GAUtils.trackScreenName("Bookings List Screen", activity)
    }

    override fun onPause() {
        super.onPause()
        BookingsManager.clearCache()
        // Keeping the tab in the activity Intent lets onResume restore it, since activeTabIndex is
        // not written to the Bundle.
        activity?.intent?.putExtra(ACTIVE_BOOKING_TAB, activeTabIndex)
    }

    override fun onResume() {
        super.onResume()
        // A missing extra or a detached activity falls back to tab 0, the upcoming list.
        activeTabIndex = activity?.intent?.extras?.getInt(ACTIVE_BOOKING_TAB) ?: 0
        updateUI(activeTabIndex)
        handleDeepLinking()
    }

    override fun onDestroy() {
        removeExtras()
        super.onDestroy()
    }

    override fun performDeepLinkAction() {
        // Example: filter "past" gives tab 2 and any other non-null value gives tab 0; a null
        // filter keeps the tab restored in onResume.
        if (filter != null) {
            activeTabIndex = when (filter) {
                BOOKING_CANCELLED -> 1
                BOOKING_PAST -> 2
                else -> 0
            }
        }
        requireView().findViewById<ViewPager>(R.id.bookingsViewPager).setCurrentItem(activeTabIndex, true)
        loadDataForTab()
    }

    /**
     * Always reports the back press as handled after forwarding it to the activity, which has to
     * be a BaseNavigationActivity or the cast throws.
     */
    override fun couldHandleOnBackPressed(): Boolean {
        (activity as BaseNavigationActivity).backPressedFromFragment()
        return true
    }

    private fun loadDataForTab() {
        // Loading runs 50 ms later on the main thread, after the current selection handling has
        // returned; the cast holds because updateUI adds only BookingsListFragment pages.
        Handler(Looper.getMainLooper()).postDelayed({
            val fragment = adapter?.getItem(activeTabIndex)
            (fragment as BookingsListFragment).loadBookings()
        }, 50)
    }

    companion object {
        /**
         * Intent extra key shared by onPause and onResume; the three filter strings are passed to
         * the list fragments and matched in performDeepLinkAction.
         */
        const val ACTIVE_BOOKING_TAB: String = "active.booking.tab"
        const val BOOKING_CANCELLED: String = "cancelled"
        const val BOOKING_FUTURE: String = "future"
        const val BOOKING_PAST: String = "past"
    }
}
