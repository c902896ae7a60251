package de.zenvevan.presentation

import de.zenvevan.presentation.preferences.PreferencesFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import de.zenvevan.R
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.views.navigation.NavigationAccountHeaderView
import de.zenvevan.presentation.components.views.navigation.livedata.NavigationGroupsSharedViewModel
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.DirectoryFragment
import de.zenvevan.presentation.fragments.OffersFragment
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.Utils

/**
 * Main navigation of a checked-in hotel: the app menu in the drawer (below the account header),
 * the selected entry's screen in content_frame and details in right_frame. Started after a
 * check-in, on the tab of the "tab.key" extra if the menu lists it.
 */
open class BaseNavigationActivity : SlidingPaneActivity() {

    /**
     * The view model outlives a configuration change, so the menu survives rotation.
     */
    private val navigationGroupsViewModel: NavigationGroupsSharedViewModel by viewModels()
    private val menuAdapter = NavigationMenuAdapter()
    private var drawerLayout: DrawerLayout? = null
    private var menuListView: ListView? = null
    private var accountHeaderView: NavigationAccountHeaderView? = null

    /**
     * The type of the screen shown in content_frame.
     */
    var selectedNavigationItemType = NavigationItemType.NONE
        /**
         * Only navigateToItemByType changes this.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the setup steps, which look up its views and its toolbar.
        setContentView(R.layout.main_navigation)
        // The brand screen and the check-in screens close this one when they start again.
        Utils.setActivityToClearLatter(this)

        // The saved state lets the sliding pane restore the pane that was open.
        setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
        setupDrawer()
        observeNavigationGroups()

        // After a recreation the view model's menu is reused. Loading starts again only on a fresh
        // start or when hasEmptyAppMenuAfterSavedState says so.
        if (savedInstanceState == null || navigationGroupsViewModel.hasEmptyAppMenuAfterSavedState()) {
            navigationGroupsViewModel.startLoading()
        }
        // The account header shows the user; without an answer it stays empty (no alert of its own).
        if (UserManager.user == null) {
            // The processor sets UserManager.user before onSuccess, so updateUI already reads the
            // new user.
            UserManager.showUser(object : ResponseCallbackSimpleImpl<UserResponse>(CallbackType.USER_SHOW) {
                override fun onSuccess(response: UserResponse) {
                    accountHeaderView?.updateUI()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The header is refreshed on each resume, so a user changed on another screen shows here.
        accountHeaderView?.updateUI()
    }

    /**
     * Failures of this activity's own requests are shown as alerts, not by a retry view.
     */
    override fun shouldDisplayNetworkErrorRetryView(): Boolean = false

    private fun setupDrawer() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout = drawer
        // Without a logo toolbar there is no drawer toggle icon.
        mActionBarConfigurator.logoToolbar?.let { toolbar ->
            val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
            drawer.addDrawerListener(toggle)
            // syncState makes the icon match the drawer's current state.
            toggle.syncState()
        }
        accountHeaderView = findViewById(R.id.navigation_account_header)
        menuListView = findViewById<ListView>(R.id.navigation_list).apply {
            // Single choice lets setItemChecked mark exactly one entry.
            choiceMode = AbsListView.CHOICE_MODE_SINGLE
            adapter = menuAdapter
            setOnItemClickListener { _, _, position, _ ->
                navigateToItemByType(menuAdapter.getItem(position).navigationItemType)
            }
        }
    }

    private fun observeNavigationGroups() {
        navigationGroupsViewModel.navigationsAppMenu.observe(this) { items ->
            menuAdapter.items = items
            // A new menu can move entries, so the mark is set again by type, not by position.
            markSelectedItem()
        }
        navigationGroupsViewModel.customNavigationTypeAppMenu.observe(this) { event ->
            event.getContentIfNotHandled()?.let { navigateToItemByType(it) }
        }
        navigationGroupsViewModel.customNavigationTypeInvalid.observe(this) { event ->
            event.getContentIfNotHandled()?.let { removeIntentExtras() }
        }
        navigationGroupsViewModel.dataLoading.observe(this) { event ->
            event.getContentIfNotHandled()?.let { loading ->
                if (loading) Utils.showLoadingDialog(this) else Utils.hideLoadingDialog()
            }
        }
        navigationGroupsViewModel.dataErrorMessage.observe(this) { event ->
            event.getContentIfNotHandled()?.takeIf { it.isNotEmpty() }?.let { message ->
                Utils.showOkAlertDialog(this, getString(R.string.error), message, null)
            }
        }
        navigationGroupsViewModel.dataLoadedInOfflineMode.observe(this) { event ->
            event.getContentIfNotHandled()?.let { message ->
                Utils.showOkAlertDialog(this, getString(R.string.navigation_offline_title), message, null)
            }
        }
    }

    /**
     * Opens the screen of the menu entry of that type: drawer shut, details pane emptied, the
     * screen into content_frame and the entry marked.
     */
    fun navigateToItemByType(navigationItemType: NavigationItemType) {
        drawerLayout?.closeDrawer(GravityCompat.START)
        // The details pane is emptied before the new screen, so details of the old screen are not
        // left beside it.
        removeRightFragment()
        // When no fragment is made, the content stays as it was, but the entry is still marked as
        // selected.
        createScreenFragment(navigationItemType)?.let { changeScreenContent(it, false) }
        selectedNavigationItemType = navigationItemType
        markSelectedItem()
    }

    /**
     * The screen of a menu entry. Each tab's screen joins with its own part of the app (HOME,
     * ACTIVITIES, CONVENTION, BOOKINGS, PINBOARD, DOOR_KEY); until then the entry is only marked.
     */
    protected open fun createScreenFragment(navigationItemType: NavigationItemType): Fragment? = when (navigationItemType) {
        // Subclasses can override this to add screens. A type without a branch gives null.
        NavigationItemType.PREFERENCES -> PreferencesFragment()
        NavigationItemType.PINBOARD -> de.zenvevan.presentation.fragments.PinboardFragment()
        NavigationItemType.HOME -> de.zenvevan.presentation.fragments.HomeWelcomeHotelFragment()
        NavigationItemType.PREFERENCES -> PreferencesFragment()
        NavigationItemType.ACTIVITIES -> de.zenvevan.presentation.fragments.ActivitiesFragment()
        NavigationItemType.CONVENTION -> de.zenvevan.presentation.fragments.ConventionActivitiesFragment()
        NavigationItemType.DIRECTORIES -> DirectoryFragment()
        NavigationItemType.OFFERS -> OffersFragment()
        NavigationItemType.BOOKINGS -> de.zenvevan.presentation.fragments.BookingsFragment()
        NavigationItemType.DOOR_KEY -> de.zenvevan.utils.doorLockMobileKeys.DoorLockRegisterFragment()
        else -> null
    }

    private fun markSelectedItem() {
        val listView = menuListView ?: return
        // indexOfFirst gives -1 when the selected type is not in the menu. Then the choices are
        // cleared so no old entry stays marked.
        val position = menuAdapter.items.indexOfFirst { it.navigationItemType == selectedNavigationItemType }
        if (position >= 0) {
            listView.setItemChecked(position, true)
        } else {
            listView.clearChoices()
        }
    }

    /**
     * Empties the details pane and shows the screen content.
     */
    fun removeRightFragment() {
        clearRightFragmentBackStack()
        showContentPane()
    }

    /**
     * Forgets the tab and deep-link extras the activity was started with ("tab.key", "child.*"),
     * so that a recreation does not open them again; "child.action" stays for the details screen
     * that acts on it (and removes it).
     */
    fun removeIntentExtras() {
        val extras = intent?.extras ?: return
        // For example, extras "tab.key", "child.id", "child.action" and "other" leave
        // "child.action" and "other".
        extras.keySet().filter { (it == EXTRA_TAB_KEY || it.startsWith(EXTRA_CHILD_PREFIX)) && it != EXTRA_CHILD_ACTION }
            .forEach { intent.removeExtra(it) }
    }

    /**
     * Back shuts an open drawer; otherwise the screen shown may take it (couldHandleOnBackPressed),
     * else it goes back as usual.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val drawer = drawerLayout
        // An open drawer takes back first, before any screen.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
            return
        }
        // Only the screen in content_frame is asked here, and only when it is a BaseFragment.
        val screen = supportFragmentManager.findFragmentById(R.id.content_frame) as? BaseFragment
        if (screen != null && screen.couldHandleOnBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Back as the activity does it, for a screen that took back and is done with it.
     */
    fun backPressedFromFragment() {
        // Not through BaseActivity's back, which would ask the screen (the caller) again without end.
        if (closeDetails()) return
        // The dispatcher runs its registered callbacks. Without one it falls back to the
        // platform's back, which skips the onBackPressed overrides above.
        onBackPressedDispatcher.onBackPressed()
    }

    private inner class NavigationMenuAdapter : BaseAdapter() {
        var items: List<NavigationItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getCount() = items.size

        override fun getItem(position: Int) = items[position]

        /**
         * Ids are positions, so they are not stable when the menu changes.
         */
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Rows are reused, so the title and icon are set on every bind to replace the old
            // row's content.
            val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.navigation_menu_item, parent, false)
            val item = items[position]
            view.findViewById<TextView>(R.id.navigation_item_title).text = item.title
            view.findViewById<ImageView>(R.id.navigation_item_icon).loadUrlImage(item.iconUrl)
            return view
        }
    }

    companion object {
        /**
         * These names must match the extras put by the screens that start this activity.
         */
        const val EXTRA_TAB_KEY = "tab.key"
        const val EXTRA_CHILD_PREFIX = "child."
        const val EXTRA_CHILD_ACTION = "child.action"
    }
}
