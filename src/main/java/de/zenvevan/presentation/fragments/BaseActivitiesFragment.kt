/*
 * Shows activities grouped by date in an expandable list, with a horizontal date picker that
 * follows the list's scroll position and a row of interest filter bubbles above it. Data moves one
 * way: `activitiesArray` is grouped by `ActivitiesManager.groupActivitiesByDate` into
 * `activitiesGroups`, and that same list backs both `listAdapter` and the date picker adapter, so
 * a group's `isSelected` flag set here is what the date picker draws. When scrolling stops, the
 * ids of the visible bookable activities are sent in an availability request.
 * `AvailabilityResponseHandler` then merges the results into `activitiesArray` and regroups it.
 * Tapping an interest bubble saves the choice and reloads interests on a background thread, then
 * reloads activities, which come back through `ActivitiesResponseHandler` into `updateUI`. The
 * views are bound in `onViewCreated`, which must run before `onResume` calls `initFragment`.
 */
package de.zenvevan.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import de.zenvevan.R
import de.zenvevan.data.InterestsGroup
import de.zenvevan.data.activity.ActivitiesGroup
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Availability
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.InterestsManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.ActivitiesListAdapter
import de.zenvevan.presentation.components.adapters.DatePickerRecyclerViewAdapter
import de.zenvevan.presentation.components.adapters.InterestsRecyclerViewAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.presentation.components.views.BubbleFiltersDivider
import de.zenvevan.presentation.components.views.CustomSwitchView
import de.zenvevan.presentation.components.views.NoContentView
import de.zenvevan.presentation.components.views.RecyclerViewHalfItemEndConfigurator
import de.zenvevan.presentation.components.views.breadcrumbsHeaderView.ActivitiesScrollListener
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.AvailabilityRestResponse
import de.zenvevan.services.webservice.response.InterestResponse
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI

import ro.dralato.weather.widgets.SmallWeatherView

/**
 * Subclasses can override `loadActivities`, `updateUI`, `updateInterestsLayout` and
 * `updateAvailabilities` to change how data is fetched and shown. The scroll listener interfaces
 * deliver the idle and scroll callbacks handled below.
 */
open class BaseActivitiesFragment : DeepLinkingFragment<Activity>(),
        BaseFragment.BaseFragmentDetailsFavoriteStateListener,
        FragmentBackHandlerInterface,
        ActivitiesScrollListener.ListViewIdleListener,
        ActivitiesScrollListener.OnScrollListener {

    // View
    private lateinit var expandableListView: ExpandableListView
    protected lateinit var interestsRecyclerView: RecyclerView
    private lateinit var datePickerRecyclerView: RecyclerView
    protected lateinit var loadingActivitiesProgress: ProgressBar
    protected lateinit var emptyFooterView: View
    private lateinit var noContentView: NoContentView
    protected lateinit var favoriteNotificationsSwitchView: CustomSwitchView
    protected lateinit var smallWeatherView: SmallWeatherView

    // Data
    protected var isFavorite: Boolean = false
    /**
     * Rebuilt from `activitiesArray` on every refresh. Its indices match the list's group
     * positions only after `listAdapter.setDataSet` has been given the same list, and `onScroll`,
     * `scrollToGroup` and the date picker all rely on that match.
     */
    private lateinit var activitiesGroups: ArrayList<ActivitiesGroup>
    /**
     * Null and empty are treated the same by `hasEmptyActivities`. Because the instance is
     * retained, this survives a configuration change while the views do not.
     */
    protected var activitiesArray: ArrayList<Activity>? = null
    protected lateinit var listAdapter: ActivitiesListAdapter
    /**
     * Replaced from a background thread in `changeInterestsAfterSelection`, and read again when
     * the adapter is rebuilt.
     */
    private var interestsArray = arrayListOf<InterestsGroup>()
    private var activitiesScrollListener: ActivitiesScrollListener? = null

    // Adapters
    private lateinit var interestsRecyclerViewAdapter: InterestsRecyclerViewAdapter
    /**
     * Recreated by each call to `updateDatePickerLayout`. `changeDatePickerSelection` calls
     * `notifyDataSetChanged` on it, so it must have been set by then.
     */
    private lateinit var datePickerRecyclerViewAdapter: DatePickerRecyclerViewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A retained instance keeps its fields across configuration changes, which lets
        // `onViewCreated` and `initFragment` show the previous activities on the new views
        // straight away.
        retainInstance = true
        return super.createFragmentView(R.layout.screen_activities_list, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noContentView = view.findViewById(R.id.no_content_view)
        expandableListView = view.findViewById(R.id.activities_expandable_list_view)
        smallWeatherView = view.findViewById(R.id.small_weather_view)
        favoriteNotificationsSwitchView = view.findViewById(R.id.notification_switch_view)
        interestsRecyclerView = view.findViewById(R.id.filters_recycler_view)
        datePickerRecyclerView = view.findViewById(R.id.date_picker_recycler_view)
        UtilsGUI.adjustNestedScrollContentOnPreLollipopDevices(expandableListView, requireView().findViewById<AppBarLayout>(R.id.appBar))
        val inflater = LayoutInflater.from(activity)
        // The footer is inflated against the list so it gets layout params, but it is not attached
        // here. `addFooterView` with `isSelectable` false attaches it as a row that cannot be
        // selected.
        val footer = inflater.inflate(R.layout.activities_footer_view, expandableListView, false)
        emptyFooterView = footer.findViewById<LinearLayout>(R.id.empty_footer)
        loadingActivitiesProgress = footer.findViewById<View>(R.id.loading_activities_progress) as ProgressBar
        expandableListView.addFooterView(footer, null, false)
        // On a first creation `activitiesArray` has not been loaded yet. After a retained
        // recreation it still holds the earlier list, so the adapter starts with that data.
        activitiesGroups = ActivitiesManager.groupActivitiesByDate(activitiesArray)
        listAdapter = ActivitiesListAdapter(activity, activitiesGroups)
        expandableListView.setAdapter(listAdapter)
        smallWeatherView.visibility = View.GONE
        // Returning false leaves the list's own child click handling in place after the details
        // screen is opened.
        expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            selectItemOnList(groupPosition, childPosition)
            false
        }
        // Consuming every group click stops headers from collapsing, so the groups stay expanded
        // as `expandAllItemsOnExpendableListView` set them.
        expandableListView.setOnGroupClickListener { _, _, _, _ -> true }
        // The fragment is passed twice because it serves as both the idle listener and the scroll
        // listener.
        activitiesScrollListener = ActivitiesScrollListener(this, this)
        expandableListView.setOnScrollListener(activitiesScrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen redraws any retained data and then asks
        // for a fresh load.
        initFragment()
    }

    override fun couldHandleOnBackPressed() : Boolean {
        (activity as BaseNavigationActivity).backPressedFromFragment()
        return true
    }

    private fun initFragment() {
        // Existing data is shown before `loadActivities` runs, so the list is not blank while the
        // load is in progress. `loadActivities` is called either way.
        if (!hasEmptyActivities()) {
            activitiesGroups = ActivitiesManager.groupActivitiesByDate(activitiesArray)
            listAdapter.setDataSet(activitiesGroups)
            updateDatePickerLayout()
            UtilsGUI.expandAllItemsOnExpendableListView(expandableListView, listAdapter)
        }
        loadActivities()
    }

    /**
     * The base version only shows the progress bar when there is nothing to display. Overrides are
     * where the actual fetching happens.
     */
    protected open fun loadActivities() {
        if (hasEmptyActivities()) {
            showLoadingProgressBar()
        }
    }


    //------------ OnScrollListener methods ----------------//
    /**
     * This method is triggered when listView stops scrolling.
     * Inside the method we compute the current visible items
     * and later we make a request for their availabilities
     */

    override fun onListViewIdle() {
        // These are flat positions that count group headers and the footer as rows. For example,
        // with group 0 expanded, position 0 is its header and positions 1 to 3 are its children 0
        // to 2.
        var currentItemIndex = expandableListView.firstVisiblePosition
        val lastActivityIndexOnScreen = expandableListView.lastVisiblePosition
        val activityIds = arrayListOf<String>()

        // Here we compute the activities for each index on screen and
        // add their id's to our array (if they are bookable)
        while (currentItemIndex <= lastActivityIndexOnScreen) {
            val index = expandableListView.getExpandableListPosition(currentItemIndex)
            val childPosition = ExpandableListView.getPackedPositionChild(index)
            // Header rows and the footer unpack to child -1, so only activity rows are considered.
            if (childPosition != -1) {
                val groupPosition = ExpandableListView.getPackedPositionGroup(index)
                val activity = listAdapter.getChild(groupPosition, childPosition) as Activity
                if (activity.bookable) {
                    activityIds.add(activity.id.toString())
                }
            }
            currentItemIndex++
        }
        // No request is sent when nothing bookable is on screen.
        if (activityIds.isNotEmpty()) {
            ActivitiesManager.getAvailabilities(activityIds, AvailabilityResponseHandler(CallbackType.AVAILABILITIES_GET))
        }
    }

    /**
     * This method is triggered when listView is being scrolled
     * (periodically) and will update the date picker to the group of the first visible item
     */
    override fun onScroll() {
        // The first visible row may be a header or a child. Either way its packed position gives
        // the group whose date the picker should highlight.
        val currentActivityIndex = expandableListView.firstVisiblePosition
        val index = expandableListView.getExpandableListPosition(currentActivityIndex)
        val groupPosition = ExpandableListView.getPackedPositionGroup(index)
        // Guards the indexing when no data has been grouped yet.
        if (activitiesGroups.isNotEmpty()) {
            val nextGroup = activitiesGroups[groupPosition]
            changeDatePickerSelection(nextGroup)
        }
    }


    //------------ Auxiliary methods ----------------//
    private fun selectItemOnList(groupPosition: Int, childPosition: Int) {
        UtilsGUI.selectAndScrollAtChildOnExpandableListView(expandableListView, groupPosition, childPosition, false)
        val activityDetails = listAdapter.getChild(groupPosition, childPosition) as Activity
        showActivityDetailsScreen(activityDetails)
    }

    private fun showActivityDetailsScreen(activity: Activity) {
        // The details screen is built from the id alone. Registering this fragment as the listener
        // makes a favourite toggle there call `didChangeFavoriteStateOnDetailsScreen`, which
        // refreshes this list.
        val activityDetailsFragment = ActivityDetailsFragment.newInstance(activity.id)
        activityDetailsFragment.setGoogleAnalyticsCategoryPrefix("Activities")
        activityDetailsFragment.setFavoriteStateListener(this)
        (this.activity as SlidingPaneActivity).changeRightContentIfExists(activityDetailsFragment, true)
    }

    /**
     * The order matters. The list is regrouped and expanded before the tablet preselection and the
     * date picker read it. Interests are set up only the first time, and the availability request
     * comes last.
     */
    protected open fun updateUI(activities: ArrayList<Activity>?) {
        activitiesGroups = ActivitiesManager.groupActivitiesByDate(activities)
        listAdapter.setDataSet(activitiesGroups)
        UtilsGUI.expandAllItemsOnExpendableListView(expandableListView, listAdapter)
        preselectFirstItemOnTablet()
        updateDatePickerLayout()
        // A null adapter means the interest bubbles have never been set up. After the first setup,
        // later data refreshes leave the bubbles and their scroll position alone.
        if (interestsRecyclerView.adapter == null) {
            updateInterestsLayout()
            scrollToSelectedBubble()
        }
        if (activities != null) {
            if (activities.isNotEmpty()) {
                // Posting delays the visible-row calculation until the list has laid out the new
                // data. Run directly, the first and last visible positions could still describe
                // the old rows.
                Handler(Looper.getMainLooper()).post { onListViewIdle() }
            }
        }
    }

    private fun updateDatePickerLayout() {
        // Each new adapter is bound to the current `activitiesGroups`. Tapping a date highlights
        // it and scrolls the list to that group's first activity.
        datePickerRecyclerViewAdapter = DatePickerRecyclerViewAdapter(context, activitiesGroups) {
            changeDatePickerSelection(it)
            scrollToGroup(it)
        }
        datePickerRecyclerView.adapter = datePickerRecyclerViewAdapter
        datePickerRecyclerView.visibility = View.VISIBLE
    }

    // Marks the given activitiesGroup as selected in the date picker and scrolls
    // the date picker to it
    private fun changeDatePickerSelection(activitiesGroup: ActivitiesGroup) {
        // Keeps at most one group selected: the previous flag is cleared before the new one is
        // set. This works because the picker shows the same group objects.
        activitiesGroups.firstOrNull { it.isSelected }?.isSelected = false
        activitiesGroup.isSelected = true
        datePickerRecyclerViewAdapter.notifyDataSetChanged()
        datePickerRecyclerView.scrollToPosition(activitiesGroups.indexOf(activitiesGroup))
    }

    // This method scrolls the listView to the first item in the given group
    private fun scrollToGroup(activitiesGroup: ActivitiesGroup) {
        val groupPosition = activitiesGroups.indexOf(activitiesGroup)
        // `indexers` holds the flat position of each group header, and adding 1 lands on that
        // group's first child. For example, with expanded groups of 3 and 2 activities, the
        // headers sit at 0 and 4, so choosing the second group selects position 5.
        val indexers = listAdapter.computeSectionPositions()
        expandableListView.setSelection(indexers[groupPosition] + 1)
        // Posting makes onListViewIdle run after the listView has scrolled to the wanted position
        Handler(Looper.getMainLooper()).post { onListViewIdle() }
    }

    protected open fun updateInterestsLayout() {
        interestsRecyclerView.visibility = View.VISIBLE
        // Reloaded from `InterestsManager` on the calling thread before the adapter is built.
        interestsArray = InterestsManager.loadNonEmptyInterestGroups()
        setRecyclerViewAdapterAndProperties()
        // The setup is repeated once, after the next global layout pass, when the RecyclerView has
        // been measured. The listener removes itself first, so it fires only once.
        interestsRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                interestsRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setRecyclerViewAdapterAndProperties()
            }
        })
    }

    /**
     * Set interests recyclerView adapter and properties.
     */
    private fun setRecyclerViewAdapterAndProperties() {
        // return if activity is null to prevent NPE
        if (activity == null)
            return
        // Fragment `resources` needs an attached host. The null check above keeps a delayed layout
        // callback from reaching this point after the fragment has detached.
        val configurator = RecyclerViewHalfItemEndConfigurator(interestsRecyclerView,
                resources.getDimension(R.dimen.bubble_filter_item_width),
                resources.getDimension(R.dimen.bubble_filter_recycler_view_padding).toInt())
        // The spacing value returned by the configurator is the one the divider applies between
        // bubbles.
        val smallSpacing = configurator.calculateCellDimensionsAndPadding()
        val bubbleFiltersDivider = BubbleFiltersDivider(smallSpacing)
        interestsRecyclerViewAdapter = InterestsRecyclerViewAdapter(activity as Context, interestsArray) { changeInterestsAfterSelection(it) }
        interestsRecyclerView.adapter = interestsRecyclerViewAdapter
        // Remove all previous ItemDecorations before adding the new one
        UtilsGUI.removeRecyclerViewItemDecorations(interestsRecyclerView)
        interestsRecyclerView.addItemDecoration(bubbleFiltersDivider)
        configurator.addLeftPaddingIfNecessary()
    }

    /**
     * This method scrolls the interests recyclerView to the checked groups
     * (the last checked one ends up in view).
     * It is used when initializing the data.
     */
    private fun scrollToSelectedBubble() {
        // Every checked group triggers a scroll in turn, so only the last one decides the final
        // position. With groups 1 and 4 checked, the view ends at position 4.
        var index = 0
        for (group in interestsArray) {
            if (group.checked) {
                interestsRecyclerView.scrollToPosition(index)
            }
            index++
        }
    }

    /**
     * This method handles changing filters group selection
     *
     * @param interestsGroup this holds the information about the group which was pressed
     */
    private fun changeInterestsAfterSelection(interestsGroup: InterestsGroup) {

        //start a background thread
        Thread(Runnable {

            // first update the selected group in the DB
            InterestsManager.updateInterestsSelection(interestsGroup)

            //get the new interests group form the DB
            interestsArray = InterestsManager.loadNonEmptyInterestGroups()

            //updating user interface
            Utils.runOnUIThread( Runnable {

                //updating the recyclerView adapter
                interestsRecyclerViewAdapter.updateDataset(interestsArray)

            })

            // asynchronously update the activities
            ActivitiesManager.loadActivitiesFromDBAsync(ActivitiesResponseHandler(CallbackType.ACTIVITIES_GET))
        }).start()
    }

    protected fun displayEmptyInfoMessage(showEmptyMessages: Boolean) {
        // The date picker is hidden whether or not the empty message is shown. A later
        // `updateDatePickerLayout` makes it visible again.
        datePickerRecyclerView.visibility = View.GONE
        if (isFavorite) {
            noContentView.loadDefaultView()
        } else {
            noContentView.loadViewOnlyWithText(getString(R.string.no_items))
        }
        // The two visibilities are always opposites, so exactly one of the list and the no-content
        // view is shown.
        val noContentVisibility = if (showEmptyMessages) View.VISIBLE else View.GONE
        val listVisibility = if (showEmptyMessages) View.GONE else View.VISIBLE
        expandableListView.visibility = listVisibility
        noContentView.visibility = noContentVisibility
    }

    // On tablets in landscape, select the first item on the list after the data is loaded,
    // as long as no right fragment is shown yet
    private fun preselectFirstItemOnTablet() {
        // At least one group with at least one child must exist before position (0, 0) is
        // selected.
        if (listAdapter.groupCount > 0 && listAdapter.getChildrenCount(0) > 0) {
            // This runs only when the host, cast to `SlidingPaneActivity`, has no right-hand
            // fragment yet and the `is_tablet_landscape` resource is true.
            if (!(activity as SlidingPaneActivity).isRightFragmentAvailable() && resources.getBoolean(R.bool.is_tablet_landscape)) {
                selectItemOnList(0, 0)
            }
        }
    }

    /**
     * Null and empty both count as "no activities", which decides whether the progress bar is
     * shown and whether `initFragment` redraws retained data.
     */
    fun hasEmptyActivities() : Boolean = activitiesArray == null || activitiesArray!!.isEmpty()


    //--- DeepLinking methods ----//
    override fun deepLinkingOnDetailsScreen(deepLinkObject: Activity) {
        // The lookup uses the adapter's current groups and returns a group index at `positions[0]`
        // and a child index at `positions[1]`.
        val positions = ActivitiesManager.findActivityByIdFromGroup(listAdapter.activitiesGroups, deepLinkObject.id)
        // A negative group index skips the scroll, but the details screen is still opened.
        selectAndScrollAtItemPosition(positions[0], positions[1])
        showActivityDetailsScreen(deepLinkObject)
    }

    override fun searchDeepLinkedObject(objectId: String, objectClassName: String): Activity? {
        // The id is converted before the check. When `objectBaseId` is null, the method returns
        // null without using it.
        val convertedId = Utils.convertStringToLong(objectId)
        return if (objectBaseId == null) {
            null
        } else {
            ActivitiesManager.getRecurrentActivity(convertedId, objectBaseId)
        }
    }

    private fun selectAndScrollAtItemPosition(selectedGroupPosition: Int, selectedChildPosition: Int) {
        // Clears the list's selected state before the target row is selected.
        expandableListView.isSelected = false
        if (selectedGroupPosition >= 0) {
            UtilsGUI.selectAndScrollAtChildOnExpandableListView(expandableListView, selectedGroupPosition, selectedChildPosition, true)
        }
    }


    //------------Handle responses methods----------------//
    fun handleSuccessfulResponseOfActivities(activities: ArrayList<Activity>?) {
        // In favourite mode the activities in the response are ignored and only the loading
        // dialogs are dismissed. Otherwise the response replaces `activitiesArray` and is
        // rendered.
        if (isFavorite) {
            dismissAllLoadingDialogs()
        } else {
            activitiesArray = activities
            updateUI(this.activitiesArray)
        }
    }


    //--- Callbacks ---//
    override fun didChangeFavoriteStateOnDetailsScreen() {
        // The list is refreshed after a favourite toggle on the details screen. Favourite mode
        // reloads the favourites; otherwise the manager's full list is used.
        activitiesArray = updateFavoriteObjects()
        updateUI(this.activitiesArray)
    }

    fun updateFavoriteObjects(): ArrayList<Activity>? {
        return if (isFavorite) {
            ActivitiesManager.getFavoriteActivities()
        } else {
            ActivitiesManager.activitiesList
        }
    }

    open fun updateAvailabilities(availabilities: ArrayList<Availability>?) {
        // If either list is missing, nothing is merged and the view is left as it is.
        if (availabilities == null || activitiesArray == null) {
            return
        }
        // Each availability is matched by id to the first activity with the same id, and the inner
        // loop stops there. Availabilities with no match or a null id are skipped.
        for (availability in availabilities) {
            val activityId = availability.messageId
            for (activity in activitiesArray!!) {
                if (activityId != null && activity.id == activityId) {
                    activity.setAvailability(availability)
                    break
                }
            }
        }
        // Regrouping and resetting the data set redraws the rows with their new availability. The
        // date picker is rebuilt from the new groups as well.
        activitiesGroups = ActivitiesManager.groupActivitiesByDate(activitiesArray)
        listAdapter.setDataSet(activitiesGroups)
        updateDatePickerLayout()
    }

    /**
     * Handler for the interests response
     */
    protected inner class InterestsResponseHandler constructor(requestType: CallbackType) : BaseResponseHandler<InterestResponse>(requestType) {

        override fun handleSuccess(response: InterestResponse): Boolean {
            return when (callbackType) {
                CallbackType.INTERESTS_GET_ALL -> {
                    updateInterestsLayout()
                    true
                }
                else -> false
            }
        }
    }

    protected inner class AvailabilityResponseHandler constructor(requestType: CallbackType) : BaseResponseHandler<AvailabilityRestResponse>(requestType) {

        /**
         * A null response gives null availabilities, which `updateAvailabilities` treats as
         * nothing to merge.
         */
        override fun handleSuccess(response: AvailabilityRestResponse?): Boolean {
            return when (callbackType) {
                CallbackType.AVAILABILITIES_GET -> {
                    updateAvailabilities(response?.activityAvailabilities)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * `ACTIVITIES_GET` goes through the favourite-mode check in
     * `handleSuccessfulResponseOfActivities`. `CONVENTION_ACTIVITIES` skips that check and renders
     * `response.activitiesArray` directly.
     */
    protected inner class ActivitiesResponseHandler constructor(requestType: CallbackType) : BaseResponseHandler<ActivityRestResponse>(requestType) {

        override fun handleSuccess(response: ActivityRestResponse): Boolean {
            return when (callbackType) {
                CallbackType.ACTIVITIES_GET -> {
                    handleSuccessfulResponseOfActivities(response.filteredActivities)
                    true
                }
                CallbackType.CONVENTION_ACTIVITIES -> {
                    activitiesArray = response.activitiesArray
                    updateUI(activitiesArray)
                    true
                }
                else                                -> false
            }
        }
    }
}
