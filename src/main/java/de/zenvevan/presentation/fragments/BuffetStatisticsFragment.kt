/*
 * Shows the buffet winner statistics as two tabs, "current" and "upcoming", each backed by a
 * BuffetStatisticsListFragment that a pager adapter owns. The selected tab index is kept in a
 * field and saved across recreation. Each time it is restored or changes, the matching list
 * fragment is told to load its data after a short main-thread delay. The statistics request cache
 * in BuffetManager is cleared on every tab selection and on pause, so a newly shown tab requests
 * fresh data.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import de.zenvevan.R
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.components.adapters.BuffetWInnerListPagerAdapter
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.services.callbacks.CallbackType

class BuffetStatisticsFragment : BaseFragment() {

    /**
     * Kept while the fragment instance lives, so when only the view is rebuilt the same adapter
     * and its two child fragments are reused instead of added again.
     */
    var adapter: BuffetWInnerListPagerAdapter? = null
    /**
     * Matches the order pages are added below: 0 is the current list and 1 the upcoming list.
     */
    var activeTabIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.createFragmentView(R.layout.buffet_statistics_tab_layout, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) { // check if orientation changes
            // getInt gives 0 when the key is absent, so a missing value falls back to the first
            // tab.
            activeTabIndex = savedInstanceState.getInt(BUFFET_ACTIVE_TAB)
        }
        if (adapter == null) { // check if tabs are already added
            adapter = BuffetWInnerListPagerAdapter(childFragmentManager)
            // Both pages use the same callback type and differ only in the statistics type string
            // passed through the arguments.
            adapter?.addFragment(BuffetStatisticsListFragment.newInstance(CallbackType.BUFFET_GET_STATISTICS, BUFFET_CURRENT),
                    resources.getString(R.string.buffet_app_current_winner_list))
            adapter?.addFragment(BuffetStatisticsListFragment.newInstance(CallbackType.BUFFET_GET_STATISTICS, BUFFET_UPCOMING),
                    resources.getString(R.string.buffet_app_upcoming_winner_list))
        }

        requireView().findViewById<ViewPager>(R.id.buffetViewPager).adapter = adapter
        // Connects the tabs to the pager so each tab takes its title from the adapter and
        // selecting a tab switches the page.
        requireView().findViewById<TabLayout>(R.id.buffetTabs).setupWithViewPager(requireView().findViewById(R.id.buffetViewPager))

        requireView().findViewById<ViewPager>(R.id.buffetViewPager).addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById<TabLayout>(R.id.bookingsTabs)))
        // Selecting a tab clears the request cache, records the new position for saving and loads
        // that tab's list.
        requireView().findViewById<TabLayout>(R.id.buffetTabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                BuffetManager().clearStatisticsRequestsCache() // release the cached statistics requests
                activeTabIndex = tab.position
                loadDataForTab()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

        // Loads the restored or default tab once when the view is built, before any tab selection
        // happens.
        loadDataForTab()

        requireView().findViewById<CustomFontTextView>(R.id.screenNameTextView).text = resources.getString(R.string.buffet_app_start_screen_winner_button)
        setNavigationItems()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // When the activity is recreated for a configuration change, child fragments of type
        // BuffetStatisticsListFragment are removed before state is saved;
        // commitAllowingStateLoss is used because this commit runs during state saving.
        if (activity?.isChangingConfigurations == true) {
            val transaction = childFragmentManager.beginTransaction()
            val allFragments = childFragmentManager.fragments
            for (fragment in allFragments) {
                if (fragment is BuffetStatisticsListFragment) {
                    transaction.remove(fragment)
                }
            }

            transaction.commitAllowingStateLoss()
        }
        // Written after the child fragments are removed, and read back at the start of
        // onViewCreated.
        outState.putInt(BUFFET_ACTIVE_TAB, activeTabIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen drops cached statistics requests, so coming back issues new ones.
        BuffetManager().clearStatisticsRequestsCache()
    }

    /**
     * Method used to load the BuffetStatisticsListFragment that has been chosen by the user
     */
    private fun loadDataForTab() {
        // Posted to the main looper so the child fragment lookup and load run on the UI thread
        // after the current work finishes.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // The adapter's getItem returns the page at activeTabIndex. If that fragment's
            // onCreate still has not run after the 50 ms delay, loadStatistics quietly does
            // nothing.
            val fragmentToShow = adapter?.getItem(activeTabIndex) as BuffetStatisticsListFragment
            fragmentToShow.loadStatistics()
        }, 50) // set a delay to wait for the onCreate() for statisticFragments to be triggered
    }

    private fun setNavigationItems() {

        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener { view: View ->
            requireView().findViewById<ImageView>(R.id.closeButton).isEnabled = false // disable the close button after one click
            // Goes back to the intro screen through the navigation graph action.
            view.findNavController().navigate(R.id.action_winnersFragment_to_introFragment)
        }

    }

    companion object {
        const val BUFFET_CURRENT = "current" // key to represent the Current Winner List
        const val BUFFET_UPCOMING = "upcoming" // key to represent that Upcoming Winner List
        /**
         * Bundle key for activeTabIndex in saved instance state.
         */
        const val BUFFET_ACTIVE_TAB = "buffet.active.tab"
    }
}
