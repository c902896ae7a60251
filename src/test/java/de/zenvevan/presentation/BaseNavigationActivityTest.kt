/*
 * Launches the main navigation activity under Robolectric, either plainly or through the intent a
 * check-in builds for a given tab, against a local backend server on a free port. Helpers wait by
 * idling the main looper, read menu titles through the list adapter, and collect the messages of
 * showing alert dialogs other than progress dialogs. The tests check the seeded menu and its first
 * selection, and how a tab key and extras in the intent are handled. They also cover the server
 * being down with and without stored menus, that the shared view model posts only changed menus,
 * and back handling with several MainMenuUtility mapping rules.
 */
package de.zenvevan.presentation

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.google.gson.JsonObject
import de.zenvevan.R
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.views.navigation.livedata.NavigationGroupsSharedViewModel
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.utils.MainMenuUtility
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * The main navigation, started as a check-in starts it (optionally on a tab), against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BaseNavigationActivityTest {
    /**
     * Nullable and reassignable because one test stops it and starts a new one; stopServer stops
     * whichever instance is current.
     */
    private var server: BackendServer? = null

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server!!.baseUrl())
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Each round idles the main looper and then checks the condition. After 10 seconds it fails
     * with timed out, and it sleeps 20 ms between rounds so network threads can deliver.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Without a type, a plain intent starts the activity; with one, the check-in intent builder
     * adds the tab and extras. setup runs the activity through create, start and resume.
     */
    private fun launch(type: NavigationItemType? = null, extras: Bundle? = null): BaseNavigationActivity {
        val intent = if (type == null) android.content.Intent(RuntimeEnvironment.getApplication(), BaseNavigationActivity::class.java)
        else Utils.createIntentToStartMainNavigationOnTab(type, null, extras)
        return Robolectric.buildActivity(BaseNavigationActivity::class.java, intent).setup().get()
    }

    private fun BaseNavigationActivity.menu() = findViewById<ListView>(R.id.navigation_list)

    /**
     * Builds each row view straight from the adapter instead of reading the list's children, so
     * every title is read even for rows the ListView has not laid out.
     */
    private fun BaseNavigationActivity.menuTitles() = menu().adapter.let { adapter ->
        (0 until adapter.count).map { adapter.getView(it, null, menu()).findViewById<TextView>(R.id.navigation_item_title).text.toString() }
    }

    /**
     * Only alert dialogs still showing are counted, and ProgressDialog is left out because it is
     * itself an AlertDialog.
     */
    private fun alerts() = ShadowDialog.getShownDialogs().filter { it is AlertDialog && it !is ProgressDialog && it.isShowing }
        .map { shadowOf(it as AlertDialog).message.toString() }

    /**
     * Removes every stored object, so a launch with the server down has no stored menus to fall
     * back on.
     */
    private fun clearDatabase() = Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }

    @Test
    fun seededMenuFirstEntryMarkedAndLoginPrompt() {
        val activity = launch()
        waitFor { activity.menu().adapter.count > 0 && activity.findViewById<View>(R.id.layout_not_logged).visibility == View.VISIBLE }

        assertEquals(listOf("Home", "Activities", "Convention", "Hotel guide", "Offers", "Bookings", "Pinboard", "Room key", "Preferences"), activity.menuTitles())
        assertEquals(0, activity.menu().checkedItemPosition)
        assertEquals(NavigationItemType.HOME, activity.selectedNavigationItemType)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_logged_profile).visibility)

        // a tap on an entry opens it
        activity.menu().performItemClick(null, 3, 3)
        assertEquals(NavigationItemType.DIRECTORIES, activity.selectedNavigationItemType)
        assertEquals(3, activity.menu().checkedItemPosition)
    }

    @Test
    fun tabKeyOpensListedTabElseFirstAndDropsExtras() {
        val extras = Bundle().apply { putString("child.id", "7") }
        // With the bookings tab, the sixth entry (index 5) is checked, and the intent keeps the
        // tab key as the enum name.
        val bookings = launch(NavigationItemType.BOOKINGS, extras)
        waitFor { bookings.menu().adapter.count > 0 }
        assertEquals(5, bookings.menu().checkedItemPosition)
        assertEquals("BOOKINGS", bookings.intent.getStringExtra("tab.key"))

        // NONE is not in the menu, so the first entry is checked and both the tab key and the
        // passed extra are removed from the intent.
        val unknown = launch(NavigationItemType.NONE, Bundle(extras))
        waitFor { unknown.menu().adapter.count > 0 }
        assertEquals(0, unknown.menu().checkedItemPosition)
        assertNull(unknown.intent.getStringExtra("tab.key"))
        assertNull(unknown.intent.getStringExtra("child.id"))
    }

    @Test
    fun serverDownShowsStoredMenuOrOneError() {
        clearDatabase()
        UserManager.user = null
        server!!.stop()
        val empty = launch()
        waitFor { alerts().isNotEmpty() }
        // Extra idle rounds after the first alert let any further failing requests show their
        // dialogs, so the next line can assert that exactly one message is shown.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(empty.getString(R.string.server_error_no_connection)), alerts())
        assertEquals(0, empty.menu().adapter.count)
        // Forgets the dialogs shown so far, so the second part counts only its own alerts.
        ShadowDialog.reset()

        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server!!.baseUrl())
        val online = launch()
        // A successful launch must leave all nine entries stored, because the offline launch after
        // it still shows nine.
        waitFor { online.menu().adapter.count == 9 }
        server!!.stop()
        val offline = launch()
        waitFor { offline.menu().adapter.count == 9 && alerts().isNotEmpty() }
        // the home tab loads the menus again on its first open: its failure reports the same
        assertEquals(setOf(offline.getString(R.string.server_error_no_connection)), alerts().toSet())
        assertEquals(0, offline.menu().checkedItemPosition)
    }

    @Test
    fun sameMenuNotRepostedHomeChangePostsHomeOnly() {
        val activity = launch()
        waitFor { activity.menu().adapter.count > 0 }
        // Taken from the activity's provider, so it is the same view model instance the activity
        // uses.
        val viewModel = ViewModelProvider(activity)[NavigationGroupsSharedViewModel::class.java]
        var appMenuPosts = 0
        var homePosts = 0
        var answers = 0
        viewModel.navigationsAppMenu.observe(activity) { appMenuPosts++ }
        viewModel.navigationsHomePage.observe(activity) { homePosts++ }
        viewModel.dataErrorMessage.observe(activity) { answers++ }
        // The counts are taken after the observers receive the current values, so only later posts
        // are measured.
        val (appMenuBefore, answersBefore) = appMenuPosts to answers

        viewModel.startLoading()
        // Each reload posts to dataErrorMessage once, which marks it as finished even when no menu
        // is posted.
        waitFor { answers == answersBefore + 1 }
        assertEquals(appMenuBefore, appMenuPosts)
        assertEquals(0, homePosts)

        // Reads the server's private store by reflection and changes the first home page title
        // under the store's lock. The next reload then returns a changed home page with the same
        // app menu.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server) as JsonObject
        synchronized(store) {
            val homePage = store.getAsJsonObject("navigation").getAsJsonObject("navigations").getAsJsonArray("home_page")
            homePage.get(0).asJsonObject.addProperty("title", "Today")
        }
        viewModel.startLoading()
        waitFor { homePosts == 1 }
        assertEquals(appMenuBefore, appMenuPosts)
        assertEquals("Today", viewModel.getCurrentHomePageItems()[0].title)
    }

    /**
     * A screen that takes every back press, counts how often it is asked, and hands the back step
     * to the activity.
     */
    class BackTakingFragment : BaseFragment() {
        var asked = 0

        override fun couldHandleOnBackPressed(): Boolean {
            asked++
            (requireActivity() as BaseNavigationActivity).backPressedFromFragment()
            return true
        }
    }

    @Test
    fun backGoesToTheScreenOnceAndMainMenuUtilityRules() {
        val activity = launch()
        waitFor { activity.menu().adapter.count > 0 }
        val screen = BackTakingFragment()
        activity.changeScreenContent(screen, true)
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is asked once, and its backPressedFromFragment call returns to the home tab's
        // first screen without finishing the activity.
        assertEquals(1, screen.asked)
        // back to the first screen, the home tab's
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_frame) is de.zenvevan.presentation.fragments.HomeWelcomeHotelFragment)
        assertFalse(activity.isFinishing)

        // Unknown or null tab names fall back to ACTIVITIES. createByName maps a differently cased
        // name to its type and an unknown name to NONE.
        assertEquals(MainMenuUtility.TAB_TYPE.ACTIVITIES, MainMenuUtility.getNavigationTab("unknown"))
        assertEquals(MainMenuUtility.TAB_TYPE.ACTIVITIES, MainMenuUtility.getNavigationTab(null))
        assertEquals(MainMenuUtility.TAB_TYPE.DOOR_KEY, MainMenuUtility.getNavigationTab("door_key"))
        assertEquals("DIRECTORIES", MainMenuUtility.getBundleForTabType(MainMenuUtility.TAB_TYPE.DIRECTORY).getString("tab.key"))
        assertEquals(NavigationItemType.DIRECTORIES, NavigationItemType.createByName("Directories"))
        assertEquals(NavigationItemType.NONE, NavigationItemType.createByName("spa"))
    }
}
