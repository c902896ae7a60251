/*
 * Checks the directory and offers tabs of the main navigation for a hotel the user checked in to.
 * Each test gets its own BackendServer, and the app's configured base URL points at it.
 * checkInAndOpenTab checks in through HotelManager, opens BaseNavigationActivity on a tab with the
 * intent Utils builds, and returns once the content frame's fragment has a view. Tests then click
 * list rows in the content frame and read the details fragment that appears in the right frame.
 * Server answers arrive asynchronously, so every wait goes through waitFor, which idles the main
 * looper and polls a condition.
 */
package de.zenvevan.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.data.favorite.FavoriteOffer
import de.zenvevan.databinding.ScreenMainDetailsBinding
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.DirectoryFragment
import de.zenvevan.presentation.fragments.DirectoryPageDetailsFragment
import de.zenvevan.presentation.fragments.OfferDetailsFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.OffersRestResponse
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * The DIRECTORY and OFFERS tabs of the main navigation, for the hotel the user checked in to.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsTabsTest {
    /**
     * A new server is started before each test and stopped after it, so no test sees another's
     * check-in or favorites.
     */
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Port 0 is passed to BackendServer.start. The URL the server then reports becomes
        // BrandsConfig.BASE_URL, the base URL the app's requests are built from.
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Each round idles the main looper and then tests the condition. Between rounds it sleeps 20
     * ms so that work on other threads can post its results. After 20 seconds, check throws an
     * IllegalStateException with the text "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * The check-in must succeed before the activity is built: only onSuccess sets the flag, so a
     * failed check-in ends in the timeout. The hotel defaults to "10", and the empty-directory
     * test passes "11".
     */
    private fun checkInAndOpenTab(type: NavigationItemType, hotelId: String = "10"): BaseNavigationActivity {
        var checkedIn = false
        HotelManager.checkInUser(hotelId, object : ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN) {
            override fun onSuccess(response: BaseRestResponse) {
                checkedIn = true
            }
        })
        waitFor { checkedIn }
        val intent = Utils.createIntentToStartMainNavigationOnTab(type, null, null)
        val activity = Robolectric.buildActivity(BaseNavigationActivity::class.java, intent).setup().get()
        // The tab of the intent opens once the menu has arrived.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_frame)?.view != null }
        return activity
    }

    /**
     * Measures and lays the view out at exactly 1080 by 6000 px. A list view creates its row
     * children only during layout, and this height leaves room for the five rows the offers test
     * reads by child index.
     */
    private fun <T : View> T.layOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    /**
     * Returns null while the right frame has no fragment or no view. Otherwise it reads the title
     * from the ScreenMainDetailsBinding of the root's first child, and the !! throws if that child
     * has no such binding.
     */
    private fun BaseNavigationActivity.detailsTitle(): String? =
        supportFragmentManager.findFragmentById(R.id.right_frame)?.view?.let {
            DataBindingUtil.getBinding<ScreenMainDetailsBinding>((it as ViewGroup).getChildAt(0))!!.titleTextView.text.toString()
        }

    @Test
    fun directoryTabOpensFolderThenPage() {
        val activity = checkInAndOpenTab(NavigationItemType.DIRECTORIES)
        fun list() = (activity.supportFragmentManager.findFragmentById(R.id.content_frame) as DirectoryFragment).binding.listView
        // Yields null until the list has an adapter, so waits on it keep polling instead of
        // failing. Each item is cast to BaseDirectoryContent to read its title.
        fun titles() = list().adapter?.let { adapter -> (0 until adapter.count).map { (adapter.getItem(it) as de.zenvevan.data.directory.BaseDirectoryContent).title } }
        waitFor { titles() == listOf("Wellness & Spa", "Breakfast", "Ski school") }

        // Clicking position 0 opens that folder. The list is replaced by the folder's two entries,
        // and the toolbar title becomes the folder's title.
        list().performItemClick(null, 0, 0)
        waitFor { titles() == listOf("Alpine Spa", "Massages") }
        assertEquals("Wellness & Spa", activity.findViewById<TextView>(R.id.customTitleToolBar).text.toString())

        // Clicking an entry inside the folder opens the page in the right frame. The page must
        // show three detail buttons and a visible bottom call-to-action labelled with the
        // details_book string.
        list().performItemClick(null, 0, 0)
        waitFor { activity.detailsTitle() == "Alpine Spa" }
        val details = activity.supportFragmentManager.findFragmentById(R.id.right_frame) as DirectoryPageDetailsFragment
        val binding = DataBindingUtil.getBinding<ScreenMainDetailsBinding>((details.requireView() as ViewGroup).getChildAt(0))!!
        assertEquals(3, binding.detailsButtonsView.findViewById<ViewGroup>(R.id.details_buttons_linear_layout).childCount)
        assertEquals(View.VISIBLE, binding.ctaBottomLayout.root.visibility)
        assertEquals(activity.getString(R.string.details_book), binding.ctaBottomLayout.bottomButton.text.toString())
    }

    @Test
    fun backFromSecondPageShowsListThenLeavesFolder() {
        val activity = checkInAndOpenTab(NavigationItemType.DIRECTORIES)
        fun screen() = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as DirectoryFragment
        val pane = activity.findViewById<androidx.slidingpanelayout.widget.SlidingPaneLayout>(R.id.sliding_pane_layout)
        // No frames are drawn here: the pane's slide runs through computeScroll as the clock goes on.
        fun slid(open: Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); pane.computeScroll(); pane.isOpen == open }
        // The root folder must be loaded before the first click, because the list has nothing to
        // click until then.
        waitFor { screen().folder != null }
        screen().binding.listView.performItemClick(null, 0, 0)
        waitFor { screen().folder?.title == "Wellness & Spa" }

        // The page tap is expected to leave the pane closed, and back to reopen it with the folder
        // list still shown. A second entry, at position 1 with id 1, can then be opened.
        screen().binding.listView.performItemClick(null, 0, 0)
        slid(false)
        activity.onBackPressed()
        slid(true)
        screen().binding.listView.performItemClick(null, 1, 1)
        waitFor { activity.detailsTitle() == "Massages" }
        slid(false)

        // The first back only reopens the pane and stays in the folder. The second back leaves the
        // folder for the root, whose title is the hotel's name.
        activity.onBackPressed()
        slid(true)
        assertEquals("Wellness & Spa", screen().folder?.title)
        activity.onBackPressed()
        waitFor { screen().folder?.title == "Hotel Alpenrose" }
    }

    @Test
    fun offersTabOpensOfferAndOfferWebsite() {
        // Without a check-in, loading offers must reach onError, and the server's message is
        // passed through as the error text.
        var error: String? = null
        OfferManager.loadOffers(object : ResponseCallbackSimpleImpl<OffersRestResponse>(CallbackType.OFFERS_GET) {
            override fun onError(response: OffersRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
                error = response.message
            }
        })
        waitFor { error != null }
        assertEquals("Please check in to a hotel first.", error)

        val activity = checkInAndOpenTab(NavigationItemType.OFFERS)
        fun list() = activity.findViewById<ExpandableListView>(R.id.offers_expandable_list_view).layOut()
        // Five rows come from two groups: group headers are plain TextViews, and offers have an
        // offer_item_title. The expected list therefore shows both groups expanded, with two
        // offers under the first and one under the second.
        waitFor { list().expandableListAdapter?.groupCount == 2 }
        val rows = (0 until list().childCount).map { list().getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.offer_item_title)?.text?.toString() ?: (it as TextView).text.toString() }
        assertEquals(listOf("Summer offers", "Wellness weekend", "Family week", "Winter offers", "Ski pass deals"), rows)

        // Flat position 1 with id 201 is the first offer. Its favorite menu action must store
        // offer id 201 in the favorites database.
        list().performItemClick(list().getChildAt(1), 1, 201)
        waitFor { activity.detailsTitle() == "Wellness weekend" }
        val details = activity.supportFragmentManager.findFragmentById(R.id.right_frame) as OfferDetailsFragment
        DataBindingUtil.getBinding<ScreenMainDetailsBinding>((details.requireView() as ViewGroup).getChildAt(0))!!
            .toolbarActionbarTitle.menu.performIdentifierAction(R.id.action_details_favorite, 0)
        waitFor { DBFavoriteManager().isModelFavorited(FavoriteOffer(), 201) }

        // The offer at flat position 4 (id 211) opens WebBrowserActivity with the server's
        // pages/ski-pass URL, and no details fragment is involved.
        list().performItemClick(list().getChildAt(4), 4, 211)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, browser.component!!.className)
        assertEquals(server.baseUrl() + "pages/ski-pass", browser.getStringExtra(WebBrowserActivity.EXTRA_URL))
    }
    /**
     * Hotel "11" has an empty directory. Once the root folder has loaded, the no-content view is
     * visible and the list is gone.
     */
    @Test
    fun emptyDirectoryShowsNoContentView() {
        val activity = checkInAndOpenTab(NavigationItemType.DIRECTORIES, "11")
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as DirectoryFragment
        waitFor { fragment.folder != null }
        assertEquals(View.VISIBLE, fragment.binding.noContentView.visibility)
        assertEquals(View.GONE, fragment.binding.listView.visibility)
    }
}
