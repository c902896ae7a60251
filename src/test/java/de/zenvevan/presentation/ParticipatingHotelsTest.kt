/*
 * Drives the hotels list screen with Robolectric against a BackendServer started on a free port
 * for each test. Each test opens the brand screen, taps its "Our hotels" tile and builds the
 * hotels activity from the intent that tap recorded. The tests then check the list's grouping, a
 * row tap, a server error and the analytics card. waitFor runs the main looper repeatedly, so
 * server answers delivered there get processed. Views are measured and laid out by hand before
 * they are read.
 */
package de.zenvevan.presentation

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URL

/**
 * The hotels list, from the brand screen's venues node, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ParticipatingHotelsTest {
    private lateinit var server: BackendServer
    /**
     * Set only inside openFromBrandScreen, so it is usable only after that call; the analytics
     * test uses it to pause and resume the hotels screen.
     */
    private lateinit var controller: ActivityController<ParticipatingHotels>

    @Before
    fun startServer() {
        // Port 0 lets the server pick a free port. BASE_URL is then pointed at it so the app's
        // requests reach this server, which has to happen before any activity is built.
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Polls for up to 10 seconds. Each round first runs the main looper's pending work and then
     * tests the condition, so a condition already true returns after a single idle. Otherwise it
     * sleeps 20 ms and fails with "timed out" once the deadline has passed.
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

    /** The brand screen and the hotels list it starts from its venues node. */
    private fun openFromBrandScreen(): Pair<BrandInfoActivity, ParticipatingHotels> {
        val brand = Robolectric.buildActivity(BrandInfoActivity::class.java).setup().get()
        val grid = brand.findViewById<RecyclerView>(R.id.brand_info_recycler_view)
        // Lays the grid out at 1080 by 6000 px on every call so newly bound items become children.
        // It then returns the child titled "Our hotels", or null while the items have not arrived.
        fun venuesNode() = grid.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 6000)
        }.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.title_text_view)?.text == "Our hotels" } }
        waitFor { venuesNode() != null }
        venuesNode()!!.performClick()
        // Under Robolectric the click only records the intent. The hotels activity is then built
        // from that same intent below.
        val intent = shadowOf(brand).nextStartedActivity
        assertEquals(ParticipatingHotels::class.java.name, intent.component!!.className)
        // Keeping the controller here is what lets a later step pause and resume this exact
        // screen.
        return brand to Robolectric.buildActivity(ParticipatingHotels::class.java, intent).also { controller = it }.setup().get()
    }

    /**
     * Re-measured on every call because the list creates row views only inside a laid-out area. A
     * height of 6000 px leaves room for all five flat rows of this data.
     */
    private fun ParticipatingHotels.list() = findViewById<ExpandableListView>(R.id.hotels_list).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    @Test
    fun venuesNodeShowsHotelsGroupedByCity() {
        val (_, hotels) = openFromBrandScreen()
        // The adapter gets groups only after the hotel list from the server is handled on the main
        // looper.
        waitFor { hotels.list().expandableListAdapter.groupCount > 0 }

        val list = hotels.list()
        val adapter = list.expandableListAdapter
        // Group titles come from the adapter's getGroupView rather than from the list's children,
        // so they are compared in adapter order.
        assertEquals(listOf("Leogang", "Zell am See"), (0 until adapter.groupCount).map { adapter.getGroupView(it, true, null, list).let { v -> (v as TextView).text.toString() } })
        // Every group has to be expanded, or the hotel rows read next would not exist as children.
        assertTrue((0 until adapter.groupCount).all { list.isGroupExpanded(it) })
        // mapNotNull drops the two group headers, which have no hotel_title. That leaves the
        // hotels in flat order: two under the first city, one under the second.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { it.findViewById<TextView>(R.id.hotel_title)?.text?.toString() }
        assertEquals(listOf("Hotel Alpenrose", "Alpenrose Lodge", "Alpenrose Seehof"), rows)
        assertEquals("Our hotels", hotels.findViewById<TextView>(R.id.customTitleToolBar).text.toString())

        // about: the hotel becomes the selected one
        list.getChildAt(2).findViewById<View>(R.id.hotel_about_button).performClick()
        // Flat position 2 is the second hotel of the first group (header 0, hotels 1 and 2), so
        // its about button selects hotel 11.
        assertEquals(11L, HotelManager.selectedHotel!!.id)
    }

    @Test
    fun rowTapChecksInAndOpensMainNavigation() {
        val (brand, hotels) = openFromBrandScreen()
        waitFor { hotels.list().expandableListAdapter.groupCount > 0 }

        // Zell am See's hotel: group 1, child 0, flat position 4
        val list = hotels.list()
        // Flat positions run 0 header, 1 and 2 hotels, 3 header, 4 hotel. The click passes
        // position 4 and the adapter's id for that position.
        list.performItemClick(list.getChildAt(4), 4, list.adapter.getItemId(4))
        waitFor { hotels.isFinishing }

        // The check-in is verified twice: in the app's HotelManager, and in the server's user
        // record, which must now carry checked_hotel_id 12.
        assertEquals(12L, HotelManager.checkedHotel!!.id)
        assertTrue(URL(server.baseUrl() + "v3/users/show").readText().contains("\"checked_hotel_id\":12"))
        assertEquals(BaseNavigationActivity::class.java.name, shadowOf(hotels).nextStartedActivity.component!!.className)
        // The brand screen finishes as well, so the main navigation replaces both screens.
        assertTrue(brand.isFinishing)
    }

    @Test
    fun unknownHotelShowsServersMessage() {
        val (_, hotels) = openFromBrandScreen()
        waitFor { hotels.list().expandableListAdapter.groupCount > 0 }

        // a hotel the server no longer knows
        val list = hotels.list()
        (list.expandableListAdapter.getChild(0, 0) as de.zenvevan.data.hotel.Hotel).id = 99
        // The first hotel's id was changed to 99 in the adapter's own data, so tapping flat
        // position 1 sends an id the server does not know.
        list.performItemClick(list.getChildAt(1), 1, 0)
        // The dialog must show the server's error text unchanged.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == "Unknown hotel 99" }

        // A failed check-in leaves the user on the list: the screen does not finish and starts
        // nothing.
        assertTrue(!hotels.isFinishing)
        assertNull(shadowOf(hotels).nextStartedActivity)
    }

    @Test
    fun analyticsCardAboveHotelsOpensChoiceAndGoesOnceChosen() {
        // With the stored consent cleared, the permission card is shown above the list.
        PreferencesManager.instance().isGATrackingConfirmed = false
        val (_, hotels) = openFromBrandScreen()
        waitFor { hotels.list().expandableListAdapter.groupCount > 0 }
        val card = hotels.findViewById<View>(R.id.permission_card_view)
        assertEquals(View.VISIBLE, card.visibility)

        card.findViewById<Button>(R.id.permission_card_button).performClick()
        val started = shadowOf(hotels).nextStartedActivity
        assertEquals(AnalyticsPermissionActivity::class.java.name, started.component!!.className)
        // The permission screen is built from the recorded intent, and its enable button stores
        // the consent.
        Robolectric.buildActivity(AnalyticsPermissionActivity::class.java, started).setup().get().findViewById<Button>(R.id.enable_button).performClick()

        // Pausing and resuming the hotels screen through the saved controller lets it read the new
        // consent; the card must then be gone.
        controller.pause().resume()
        assertEquals(View.GONE, card.visibility)
    }
}
