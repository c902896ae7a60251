/*
 * Builds a hotel start screen as a grid of home items with a bottom call-to-action button, and
 * rebuilds the whole grid whenever one of its sources changes. The items come from the checked
 * hotel and the user, a permission card, the daily list held by DailyListLifecycleViewModel and
 * the home-page tiles of the activity-scoped NavigationGroupsSharedViewModel. updateAllItems puts
 * them together through HomeItemsBuilder and hands the result to HomeWelcomeTabsAdapter. A rebuild
 * is started by LiveData observers, by onResume, by radio events received while resumed, and by
 * the user-load callback. Taps go through onTabItemSelection to menu navigation, detail fragments
 * or the imprint page.
 */
package de.zenvevan.presentation.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationGroupsExtras
import de.zenvevan.databinding.WelcomeHomeHotelFragmentBinding
import de.zenvevan.extensions.models.findElement
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.adapters.HomeWelcomeTabsAdapter
import de.zenvevan.presentation.components.model.TranslucentActionBarConfigurator
import de.zenvevan.presentation.components.model.homeWelcome.HomeItemFactory
import de.zenvevan.presentation.components.model.homeWelcome.HomeItemsBuilder
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyListViewModel
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemImageTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.lifecycleViewModels.DailyListLifecycleViewModel
import de.zenvevan.presentation.components.views.EqualSpaceItemDecoration
import de.zenvevan.presentation.components.views.HomeItemDailyViewModel
import de.zenvevan.presentation.components.views.RecyclerViewScrollListenerTranslucentNavigationTransition
import de.zenvevan.presentation.components.views.navigation.actions.ActionNavigationItemRadio
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.livedata.NavigationGroupsSharedViewModel
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.ActionBarConfigurator
import de.zenvevan.utils.BuffetWinnersCallHandler
import de.zenvevan.utils.GAUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.mediaServices.RadioServiceMessageEventBus
import de.zenvevan.utils.permissionCard.PermissionRequestUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeWelcomeHotelFragment : BaseFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Assigned in onCreateView; every view-touching member reads it, so none of them may run
     * before inflation.
     */
    private lateinit var binding: WelcomeHomeHotelFragmentBinding

    /**
     * Set only inside the block posted in setupTranslucentActionBar, so it stays null if that
     * block bails out on a missing or finishing activity; onDestroyView therefore reverts it
     * through a safe call.
     */
    private var translucentActionBarConfigurator: TranslucentActionBarConfigurator? = null

    /**
     * Reassigned in setupRecycleView with the click callback; the span lookup and the scroll
     * listener read this property on each call, so they always use the current instance.
     */
    var tabsAdapter = HomeWelcomeTabsAdapter()
    /**
     * Used as the GridLayoutManager span count, as the total handed to each view type's span
     * computation and by the spacing decoration.
     */
    private val numberOfRows: Int by lazy { this.getResources().getInteger(R.integer.home_welcome_tabs_number_of_rows) }
    /**
     * Lazy so the context is read on the first rebuild, after the fragment is attached.
     */
    private val permissionRequestUtils by lazy { PermissionRequestUtils(context) }
    /**
     * One builder is kept for the fragment's life; each rebuild overwrites all of its item slots
     * before calling rebuildItems.
     */
    private val homeItemsBuilder = HomeItemsBuilder()


    /**
     * The when has no else branch, so any other HomeItem type, such as the header or permission
     * item, gets no action on tap.
     */
    private val onTabItemSelection: (HomeItem) -> Unit = { item: HomeItem ->
        when(item) {
            is HomeItemTileNavigationAction -> handleSelectionNavigationTileItem(item.navigationAction)
            is HomeItemImageTileNavigationAction -> handleSelectionNavigationTileItem(item.navigationAction)
            is HomeItemDailyList -> handleSelectionDailyListItem(item)
            is HomeItemImprint -> handleSelectionImprintItem(item.url)
        }
    }

    /**
     * Fragment-scoped, so dailyListData outlives a configuration change and the observer hands it
     * back to the new view.
     */
    private val dailyListLifecycleViewModel by viewModels<DailyListLifecycleViewModel>()

    /**
     * Shared with the host activity, so navigation groups loaded there also feed this screen.
     */
    private val navigationGroupsSharedViewModel: NavigationGroupsSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = WelcomeHomeHotelFragmentBinding.inflate(inflater, container, false)

        // Needs binding.root, so it must stay after the inflate call.
        configureActionBar()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTranslucentActionBar(view)
        setupRecycleView()

        registerLifecycleObservers()

        // Loading runs only on first creation; after recreation the view models still hold their
        // data and the observers deliver it again.
        if(savedInstanceState == null) {
            reloadData()
        }
    }

    override fun onResume() {
        super.onResume()

        // Registered only between onResume and onPause, so radio events never rebuild a paused
        // screen; register and unregister must stay paired, as EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this)

        GAUtils.trackScreenName("Start Screen", activity)

        // Rebuilt on each return because hotel, user and permission state may have changed while
        // the screen was away.
        updateAllItems()
        navigationVotingSyncIfNecessary()
    }

    override fun onPause() {
        super.onPause()

        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        translucentActionBarConfigurator?.revertTranslucentTitleBarOnPhone()
    }

    // ========== region ==============
    // UI SETUP
    // ========== region ==============
    private fun configureActionBar() {
        // Fills the inherited configurator field that setupTranslucentActionBar later reads for
        // menus and the title toolbar.
        mActionBarConfigurator = ActionBarConfigurator()
        mActionBarConfigurator.setupActionBarLogoToolbar(activity as AppCompatActivity?)
        mActionBarConfigurator.setupTitleToolbar(binding.root)
    }

    private fun reloadData() {
        // Marks the shared model as loading, then starts the daily-list load and the user load;
        // only the user response rebuilds through the response handler.
        navigationGroupsSharedViewModel.startLoading()
        loadDailyList()
        UserManager.loadUserFromWS(HomeWelcomeHotelFragmentResponseHandler(CallbackType.USER_SHOW), null)
    }

    private fun loadDailyList() {
        // run exposes the enabled-types object, so its two flags go straight to the daily-list
        // update.
        navigationGroupsSharedViewModel.getCurrentNavigationEnabledTypes().run {
            dailyListLifecycleViewModel.updateDailyList(activitiesEnabled, bookingsEnabled)
        }
    }

    private fun navigationVotingSyncIfNecessary() {
        // If there is no "voting" element nothing happens, and a null payload id leaves the
        // function through the elvis return.
        val voting = navigationGroupsSharedViewModel.getCurrentNavigationGroups().findElement("voting")
        voting?.let {
            BuffetWinnersCallHandler().saveCurrentMatchesIfValid(it.payload?.id ?: return)
        }
    }

    private fun registerLifecycleObservers() {
        // The radio is invalidated before the rebuild so radio-based tiles reflect the new
        // navigation.
        navigationGroupsSharedViewModel.navigationsHomePage.observe(viewLifecycleOwner) {
            context?.let {
                ActionNavigationItemRadio.invalidateRadio(it)
            }

            updateAllItems()
        }

        // Extras only drive the bottom call-to-action, not the grid.
        navigationGroupsSharedViewModel.navigationExtras.observe(viewLifecycleOwner) { updateExtras(it)
        }

        dailyListLifecycleViewModel.dailyListData.observe(viewLifecycleOwner) { updateAllItems()
        }
    }

    private fun setupTranslucentActionBar(view: View) {
        // Posting delays the setup until the view has been attached; by then the fragment may have
        // lost its activity, hence the checks below.
        view.post {
            val activity = activity ?: return@post
            if(activity.isFinishing) {
                return@post
            }

            mActionBarConfigurator.addMenuOnLogoBar(R.menu.search_menu, this)
            mActionBarConfigurator.addMenuOnTitleBar(R.menu.search_menu, this)

            translucentActionBarConfigurator = TranslucentActionBarConfigurator(activity, mActionBarConfigurator).apply {
                setupTranslucentTitleBarOnPhone()
            }

            // Without a title toolbar the scroll transition is left unset and the weather blur
            // listener is skipped.
            val toolbar = mActionBarConfigurator?.titleToolbar ?: return@post
            recyclerViewScrollListener.setup(toolbar , binding.welcomeRecyclerView)
            toolbar.elevation = 0f

            UtilsGUI.configureWeatherDetailsBlurListener(activity)
        }
    }

    private val recyclerViewScrollListener by lazy {
        object : RecyclerViewScrollListenerTranslucentNavigationTransition() {
            /**
             * The transition is checked from the first adapter position onward.
             */
            override fun startTransitionAfterItemPosition() = 0

            override fun validationRuleToPerformTransitionWileScrolling(itemPosition: Int): Boolean {
                // Compares the adapter view type with the HEADER_IMAGE ordinal, so the transition
                // runs only while that position holds a header image.
                return tabsAdapter.getItemViewType(itemPosition) == HomeItem.ViewHolderType.HEADER_IMAGE.ordinal
            }
        }
    }

    private fun setupRecycleView(){

        tabsAdapter = HomeWelcomeTabsAdapter(emptyList(), onTabItemSelection)
        val gridLayoutManager = GridLayoutManager(context, numberOfRows).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Indexes the adapter's items directly, so the adapter must report exactly
                    // items.size positions.
                    val item: HomeItem = tabsAdapter.items[position]
                    // Each view type computes its own span from the total column count, so full
                    // and partial rows are decided by the item type.
                    return item.viewHolderType.computeSpanSize(numberOfRows)
                }
            }
        }

        binding.welcomeRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            adapter = tabsAdapter

            // The decoration gets the same column count so spacing matches the span layout.
            addItemDecoration(EqualSpaceItemDecoration(this.resources.getDimensionPixelSize(R.dimen.home_tabs_items_padding), numberOfRows))
        }
    }

    // ==================
    // region UPDATE ITEMS
    // ==================
    private fun updateAllItems() {
        // Each slot gets a fresh factory call; the header uses whatever hotel and user are present
        // at that moment.
        homeItemsBuilder.headerItem = HomeItemFactory().createHeaderItem(HotelManager.checkedHotel, UserManager.user)
        homeItemsBuilder.permissionItem = HomeItemFactory().createPermissionItem(permissionRequestUtils)

        // The daily list value may still be null before loading finishes; actionOfDailyList is
        // passed by reference as the item's action.
        homeItemsBuilder.dailyListItem = HomeItemFactory().createDailyListItem(dailyListLifecycleViewModel.dailyListData.value, ::actionOfDailyList)

        homeItemsBuilder.homePageTilesItems = HomeItemFactory().createHomeItemsTiles(navigationGroupsSharedViewModel.getCurrentHomePageItems())
        homeItemsBuilder.imprintItem = HomeItemFactory().createImprintItem()

        // The rebuilt list replaces the adapter's whole data set.
        tabsAdapter.updateDataSet(homeItemsBuilder.rebuildItems())
        // Extras are applied again so the bottom button stays in step with every grid rebuild.
        updateExtras(navigationGroupsSharedViewModel.getCurrentExtras())
    }

    private fun updateExtras(navigationExtras: NavigationGroupsExtras?) {
        updateCTABottomLayout(navigationExtras?.homeBottomCTA)
    }

    private fun updateCTABottomLayout(ctaBottomNavigation: Navigation?) {
        // The flag is set only after every step succeeds; otherwise the layout ends hidden even
        // though it was made visible first.
        var isLayoutSetted  = false

        ctaBottomNavigation?.let { element ->
            binding.ctaBottomLayout.bottomLayout.visibility = View.VISIBLE
            // The action may be null; the button is then shown but its click does nothing.
            val actionCallToAction = ActionableNavigationItem.create(element)

            element.run {
                // Color.parseColor throws on a null or malformed value, so the bottom CTA is only
                // shown when both tertiary colours are valid colour strings and hidden otherwise.
                val bgColor = try { Color.parseColor(payload?.tertiaryColor) } catch (e: RuntimeException) { return@let }
                val onTitleColor = try { Color.parseColor(payload?.onTertiaryColor) } catch (e: RuntimeException) { return@let }

                binding.ctaBottomLayout.bottomButton.setBackgroundColor(bgColor)
                binding.ctaBottomLayout.bottomButton.setTextColor(onTitleColor)
                binding.ctaBottomLayout.bottomButton.text = title
            }

            // The click listener and the flag need a context; with none the layout is hidden.
            context?.let { contextSafe ->
                binding.ctaBottomLayout.bottomButton.setOnClickListener {
                    actionCallToAction?.performAction(contextSafe)
                }

                isLayoutSetted = true
            }
        }

        // Example: an element whose tertiaryColor cannot be parsed makes parseColor throw, the let
        // block returns early, the flag stays false and the layout goes GONE.
        if(!isLayoutSetted) {
            binding.ctaBottomLayout.bottomLayout.visibility = View.GONE
        }
    }

    /**
     * Takes the target from the list's navigation type and navigates through the host activity.
     */
    internal fun actionOfDailyList(homeItemDailyListViewModel: HomeItemDailyListViewModel){
        (activity as BaseNavigationActivity).navigateToItemByType(homeItemDailyListViewModel.navigationType)
    }

    private fun displayNavigationOfDailyItem(homeItemDailyViewModel: HomeItemDailyViewModel) {
        // An Activity opens by its id, a Booking is passed whole; any other object opens nothing.
        val fragment = when(val viewModelObject = homeItemDailyViewModel.viewModelObject){
            is Activity -> ActivityDetailsFragment.newInstance(viewModelObject.id)
            is Booking<*> -> BookingDetailsFragment.newInstance(viewModelObject)
            else -> null
        }

        fragment?.apply {
            // Sets the analytics category prefix before the screen is shown.
            setGoogleAnalyticsCategoryPrefix("Start")
        }?.also {
            (activity as? BaseNavigationActivity)?.changeScreenContent(it, true)
        }
    }

    @Subscribe
    fun onEvent(event: RadioServiceMessageEventBus) {
        // Radio service messages rebuild the grid and then dismiss any loading dialog.
        updateAllItems()
        Utils.hideLoadingDialog()
    }

    private fun handleSelectionNavigationTileItem(navigationAction: ActionableNavigationItem) {
        // An app menu config wins and navigates by menu type; otherwise the action performs itself
        // with the activity.
        val actionNavigationItem = navigationAction.appMenuNavigationConfig
        if (actionNavigationItem != null) {
            (activity as? BaseNavigationActivity)?.navigateToItemByType(actionNavigationItem.navigationAppMenuItemType)
        } else {
            activity?.let {
                navigationAction.performAction(it)
            }
        }
    }

    private fun handleSelectionDailyListItem(homeItem: HomeItemDailyList) {
        // A null selection becomes -1 so getOrNull returns null and the tap is ignored; an index
        // past the end, such as 5 on a list of 3, is ignored the same way.
        val idx: Int = homeItem.selectedIndex ?: -1
        val item: HomeItemDailyViewModel? = homeItem.viewModel.dailyList.getOrNull(idx)
        item?.let { displayNavigationOfDailyItem(it) }
    }

    // ==================
    // region SELECTION ITEM
    // ==================
    private fun handleSelectionImprintItem(imprintUrl: String?) {
        // Opens the imprint URL through the host activity, which is cast to
        // BaseNavigationActivity.
        Utils.browseWebPage(activity as BaseNavigationActivity, imprintUrl)
    }

    // ===============================
    // register for ClickListener [MENU]
    // ===============================
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when {
            item?.itemId == R.id.action_search -> Utils.startClassActivity(activity, GlobalSearch::class.java, true)
        }
        // True is returned for every item, so every menu click counts as handled, not only search.
        return true
    }

    /**
     * Inner, so a successful response can call the fragment's updateAllItems.
     */
    private inner class HomeWelcomeHotelFragmentResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            when {
                // Compares the callback type by identity; only USER_SHOW triggers a rebuild.
                callbackType === CallbackType.USER_SHOW -> updateAllItems()
            }

            return false
        }

        /**
         * Failures are ignored, so the grid keeps the user data it already shows.
         */
        override fun onFailure(messageError: String?) {
            // nop.
        }

    }
}
