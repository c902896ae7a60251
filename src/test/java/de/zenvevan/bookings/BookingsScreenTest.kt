/*
 * Drives BaseNavigationActivity opened on its BOOKINGS tab under Robolectric, against a local
 * BackendServer. Before each test, the Realm data and Volley cache are wiped, a fresh server is
 * started, BrandsConfig.BASE_URL is pointed at it and venue 10 is checked in. Helpers locate the
 * BookingsFragment, its per-tab list fragments, and the BookingDetailsFragment, whose
 * HeaderViewListAdapter has the header at position 0, ExpandableItemList rows in between and the
 * footer with the action button last. Network answers arrive on real threads, so every step that
 * depends on them goes through waitFor, which advances the main looper until a condition holds.
 */
package de.zenvevan.bookings

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.model.ExpandableItemList
import de.zenvevan.presentation.components.views.BookingDetailsHeaderView
import de.zenvevan.presentation.components.views.BookingListItemView
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.BookingDetailsFragment
import de.zenvevan.presentation.fragments.BookingsFragment
import de.zenvevan.presentation.fragments.BookingsListFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager
import de.zenvevan.utils.notification.NotificationUtils
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The BOOKINGS tab from BaseNavigationActivity's tab intent, against the backend stand-in (hotel
 * Alpenrose checked in): the three lists, the deep-link filter, a booking's details, cancel,
 * confirm and the reminder's action.
 */
@RunWith(RobolectricTestRunner::class)
class BookingsScreenTest {
    private var server: BackendServer? = null

    @Before
    fun startServer() {
        // Starts each test with an empty database, so rows left by a previous test cannot leak in;
        // the cancel test's count of exactly one scheduled reminder depends on this.
        Realm.getDefaultInstance().useTransaction { it.deleteAll() }
        // Without this, a cached response from an earlier test could return booking states that
        // this test's server no longer has.
        VolleyManager.instance().clearCache()
        server = BackendServer.start(0)
        // Every request the app builds from BASE_URL now reaches this server, so this must happen
        // before any activity is launched.
        BrandsConfig.BASE_URL = URL(server!!.baseUrl())
        // Checks in directly over HTTP, outside the app, so the server already holds the
        // checked-in state when the screen first loads; the returned status code is not checked.
        post("v3/venues/10/checkin")
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Reading responseCode is what actually sends the request and waits for the answer; the call
     * returns that code.
     */
    private fun post(path: String) =
        (URL(server!!.baseUrl() + path).openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode

    private fun launch(vararg extras: Pair<String, Any>): ActivityController<BaseNavigationActivity> {
        // Int values go in with putInt and anything else is cast to String, so passing another
        // type throws ClassCastException.
        val bundle = Bundle().apply { extras.forEach { (key, value) -> if (value is Int) putInt(key, value) else putString(key, value as String) } }
        val intent = Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.BOOKINGS, null, bundle)
        // setup() takes the activity through create, start and resume, so its tab intent has
        // already been handled when this returns.
        return Robolectric.buildActivity(BaseNavigationActivity::class.java, intent).setup()
    }

    /** Runs the main looper (Volley's answers, the tabs' 50 ms load delay) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is wall-clock time, not looper time, because the server answers on real
        // threads.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // idleFor moves the looper clock forward by 60 ms and runs every task due by then,
            // including the tabs' delayed load; plain idle() would leave that load pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            if (condition()) return
            // check throws IllegalStateException("timed out"), which ends the test.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Gives Volley's worker threads real time to post their responses to the main looper
            // before the next pass.
            Thread.sleep(20)
        }
    }

    /**
     * null until the fragment has been attached, which lets waitFor conditions poll it.
     */
    private fun BaseNavigationActivity.screen() = supportFragmentManager.fragments.filterIsInstance<BookingsFragment>().firstOrNull()

    /**
     * The pager position is the tab: 0 upcoming, 1 cancelled, 2 past, as the tests below use them.
     * The result is null until that page's fragment has a view.
     */
    private fun BaseNavigationActivity.list(tab: Int): ListView? =
        (screen()?.adapter?.getItem(tab) as BookingsListFragment?)?.view?.findViewById(R.id.bookings_list_view)

    @Suppress("UNCHECKED_CAST")
    private fun BaseNavigationActivity.bookings(tab: Int): List<Booking<BookableContent>> = list(tab)?.adapter?.let { adapter ->
        (0 until adapter.count).map { adapter.getItem(it) }.filterIsInstance<Booking<BookableContent>>()
    } ?: emptyList()

    /**
     * Empty rather than null while the list is missing, so conditions such as size == 3 can be
     * polled.
     */
    private fun BaseNavigationActivity.titles(tab: Int) = bookings(tab).map { it.bookable.title }

    private fun BaseNavigationActivity.tapRow(tab: Int, title: String) {
        val list = list(tab)!!
        // first throws NoSuchElementException when no row carries that title, so callers wait for
        // the title before tapping.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? Booking<*>)?.bookable?.title == title }
        // A null view is enough here, because performItemClick only forwards the position and id
        // to the list's OnItemClickListener.
        list.performItemClick(null, position, position.toLong())
    }

    private fun BaseNavigationActivity.details() =
        supportFragmentManager.fragments.filterIsInstance<BookingDetailsFragment>().firstOrNull()?.takeIf { it.view != null }

    /**
     * Throws when no details screen is open.
     */
    private fun BaseNavigationActivity.detailsList(): ListView = details()!!.requireView().findViewById(R.id.bookingListView)

    private fun BaseNavigationActivity.header(): BookingDetailsHeaderView =
        (detailsList().adapter as HeaderViewListAdapter).getView(0, null, detailsList()) as BookingDetailsHeaderView

    private fun BaseNavigationActivity.footerButton(): TextView {
        val adapter = detailsList().adapter as HeaderViewListAdapter
        // The adapter count includes the header and the footer, so count - 1 is the footer.
        return adapter.getView(adapter.count - 1, null, detailsList()).findViewById(R.id.actionButton)
    }

    /** The detail rows as "title: text". */
    private fun BaseNavigationActivity.rows(): List<String> {
        val adapter = detailsList().adapter as HeaderViewListAdapter
        // Covers only the positions between the header and the footer: with a count of 5,
        // positions 1 to 3 are mapped.
        return (1 until adapter.count - 1).map { (adapter.getItem(it) as ExpandableItemList).let { row -> "${row.title}: ${row.text}" } }
    }

    private fun BaseNavigationActivity.confirmationText(): String? =
        header().findViewById<TextView>(R.id.reservation_confirmation_text).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private fun BaseNavigationActivity.openDetails(tab: Int, title: String) {
        // Waits for the row first, because tapRow fails on a list that has not loaded yet.
        waitFor { titles(tab).contains(title) }
        tapRow(tab, title)
        // Waiting for this title, not just for any details fragment, makes sure the details of the
        // previously opened booking have been replaced.
        waitFor { details()?.let { header().findViewById<TextView>(R.id.booking_details_title).text.toString() } == title }
    }

    /**
     * Returns the most recent dialog of the whole test, not one tied to the last click.
     */
    private fun alertMessage() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    @Test
    fun upcomingRowsByDayThenCancelledTab() {
        val activity = launch().get()
        waitFor { activity.titles(0).size == 3 }
        assertEquals(listOf("Sunrise yoga", "Hay bath at the Alpine Spa", "Conference dinner"), activity.titles(0))
        val adapter = activity.list(0)!!.adapter
        // 3 bookings plus 3 day headers give 6 items, so each booking falls on a different day.
        assertEquals("a day header above each booking", 6, adapter.count)
        // The layout is header, booking, header, booking, header, booking, so position 1 is the
        // first booking.
        val first = adapter.getView(1, null, activity.list(0)!!) as BookingListItemView
        // The code and the state are joined by two spaces.
        assertEquals("ALP-1001  Booked", first.findViewById<TextView>(R.id.detailsBookingTextView).text.toString())
        assertEquals(View.GONE, first.findViewById<View>(R.id.conventionTypeImageView).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.dividerView).visibility)
        // Position 5 is the third booking; only that row shows the convention icon.
        val convention = adapter.getView(5, null, activity.list(0)!!) as BookingListItemView
        assertEquals(View.VISIBLE, convention.findViewById<View>(R.id.conventionTypeImageView).visibility)

        // Selecting the tab through the TabLayout should also update activeTabIndex, which the
        // test checks below.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.bookingsTabs).getTabAt(1)!!.select()
        waitFor { activity.titles(1) == listOf("Tennis lesson") }
        assertEquals(1, activity.screen()!!.activeTabIndex)
    }

    @Test
    fun savedTabAndDeepLinkFilterPickTheTab() {
        // The saved tab index alone opens the cancelled tab (1).
        val saved = launch(BookingsFragment.ACTIVE_BOOKING_TAB to 1).get()
        waitFor { saved.titles(1) == listOf("Tennis lesson") }
        assertEquals(1, saved.findViewById<androidx.viewpager.widget.ViewPager>(R.id.bookingsViewPager).currentItem)

        // The deep-link filter overrides the saved tab: BOOKING_PAST selects index 2 even though 1
        // was passed.
        val linked = launch(BookingsFragment.ACTIVE_BOOKING_TAB to 1, "filter" to BookingsFragment.BOOKING_PAST).get()
        waitFor { linked.titles(2) == listOf("Guided mountain hike") }
        assertEquals(2, linked.screen()!!.activeTabIndex)
        // The extra is removed once it has been used, so a recreation does not apply the filter
        // again.
        assertFalse("the filter acts once", linked.intent.hasExtra("filter"))

        // A past booking can no longer be cancelled: neither the footer nor the confirm layout.
        linked.openDetails(2, "Guided mountain hike")
        assertEquals(View.GONE, linked.footerButton().visibility)
        assertEquals(View.GONE, linked.header().findViewById<View>(R.id.reservation_confirm_layout).visibility)
    }

    @Test
    fun openRowShowsHeaderRowsAndTogglesARow() {
        val activity = launch().get()
        waitFor { activity.titles(0).size == 3 }
        // Reads the list's time text before opening the details, so it can be compared with the
        // third detail row.
        val listTime = activity.list(0)!!.adapter.getView(1, null, activity.list(0)!!).findViewById<TextView>(R.id.timeTextView).text.toString()
        activity.openDetails(0, "Sunrise yoga")
        val header = activity.header()
        assertEquals(View.VISIBLE, header.binding.detailsInfoScreen.visibility)
        assertEquals("asked for a confirmation", View.VISIBLE, header.findViewById<View>(R.id.reservation_confirm_layout).visibility)
        assertEquals(View.GONE, activity.footerButton().visibility)
        assertEquals(listOf("Booking code: ALP-1001", "State: Booked"), activity.rows().take(2))
        // The third row must end with ", " followed by exactly the list's time text.
        assertTrue("the list's time: ${listTime}", activity.rows()[2].endsWith(", $listTime"))

        fun tapCodeRow(): TextView {
            val list = activity.detailsList()
            // Row 1 is the booking code row; each click toggles whether it is expanded.
            list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
            // The view is fetched again after the click, because the toggle is read from the
            // adapter's current state.
            return list.adapter.getView(1, null, list).findViewById(R.id.expandable_item_text)
        }
        // The first tap expands the row without a line limit; the second collapses it back to one
        // line.
        assertEquals(Int.MAX_VALUE, tapCodeRow().maxLines)
        assertEquals(1, tapCodeRow().maxLines)

        // Back returns to the list, so openDetails can tap another row.
        activity.onBackPressed()
        activity.openDetails(0, "Hay bath at the Alpine Spa")
        assertEquals("no place name, no place row", View.GONE, activity.header().binding.detailsInfoScreen.visibility)
        assertEquals("confirmation not asked yet", View.GONE, activity.header().findViewById<View>(R.id.reservation_confirm_layout).visibility)
        assertEquals(View.VISIBLE, activity.footerButton().visibility)
    }

    @Test
    fun cancelThroughDialogMovesBookingToCancelledAndDropsReminder() {
        val activity = launch().get()
        activity.openDetails(0, "Hay bath at the Alpine Spa")
        // Booking 9002 is taken from the upcoming list's adapter, which stays attached behind the
        // details screen.
        val booking = activity.bookings(0).first { it.id == 9002L }
        // Schedules a reminder directly, so that its removal by the cancel can be checked.
        BookingsLocalNotificationsManager.scheduleNotification(booking)
        assertEquals(1, DBLocalScheduledNotification().loadAllSchedules(NotificationUtils.Category.BOOKINGS).size)

        // For this booking the footer is the cancel button; clicking it only opens the
        // confirmation dialog.
        activity.footerButton().performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.booking_cancel_confirmation), shadowOf(dialog).message.toString())
        // Only the positive button sends the cancel request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.confirmationText() == activity.getString(R.string.booking_confirm_reservation_cancelled_text) }
        assertTrue(activity.rows().contains("State: Cancelled"))
        assertEquals(View.GONE, activity.footerButton().visibility)
        // A successful cancel also removes the booking's scheduled reminder.
        assertTrue(DBLocalScheduledNotification().loadAllSchedules(NotificationUtils.Category.BOOKINGS).isEmpty())

        activity.onBackPressed()
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.bookingsTabs).getTabAt(1)!!.select()
        // The cancelled tab reloads and lists the new cancellation after the one already there.
        waitFor { activity.titles(1) == listOf("Tennis lesson", "Hay bath at the Alpine Spa") }
    }

    @Test
    fun headerConfirmHidesButtonsAndSurvivesRotation() {
        val controller = launch()
        val activity = controller.get()
        activity.openDetails(0, "Sunrise yoga")
        // Confirms from the header instead of the footer; the footer is checked afterwards.
        activity.header().binding.reservationConfirmButton.performClick()
        waitFor { activity.confirmationText() == activity.getString(R.string.booking_confirm_reservation_confirmed_text) }
        assertEquals(View.GONE, activity.header().binding.reservationConfirmButton.visibility)
        assertEquals(View.GONE, activity.header().binding.reservationCancelButton.visibility)
        assertEquals("the footer cancel works after a header confirm", activity.getString(R.string.cancel_booking),
            activity.footerButton().text.toString())
        assertTrue(activity.rows().contains("State: Confirmed"))

        // recreate destroys and rebuilds the activity; the restored details must still show the
        // confirmed state.
        controller.recreate()
        val recreated = controller.get()
        waitFor { recreated.details() != null }
        assertTrue(recreated.rows().contains("State: Confirmed"))
    }

    @Test
    fun refusedCancelKeepsBookingAndAlerts() {
        val activity = launch().get()
        activity.openDetails(0, "Sunrise yoga")
        var cancelledElsewhere = false
        // Cancels the first upcoming booking (Sunrise yoga) through BookingsManager, outside the
        // screen, so the server has it cancelled while the screen still shows it as booked.
        BookingsManager.requestCancelBooking(activity.bookings(0).first(), object : ResponseCallbackSimpleImpl<BookingResponse>(CallbackType.BOOKING_CANCEL) {
            override fun onSuccess(response: BookingResponse) {
                cancelledElsewhere = true
            }
        })
        waitFor { cancelledElsewhere }

        // The screen's own cancel is now refused by the server.
        activity.header().binding.reservationCancelButton.performClick()
        // The server's refusal message is shown in the alert.
        waitFor { alertMessage() == "This booking is already cancelled." }
        // After a refusal the rows, the answer text and the cancel button stay as they were.
        assertTrue(activity.rows().contains("State: Booked"))
        assertEquals(null, activity.confirmationText())
        assertEquals(View.VISIBLE, activity.header().binding.reservationCancelButton.visibility)
    }

    @Test
    fun reminderActionConfirmsOnceAndIsNotResentOnRecreation() {
        // The extras a reminder's action would carry: booking id 9001 as a String, and the confirm
        // action.
        val controller = launch("child.id" to "9001", "child.action" to BookingsLocalNotificationsManager.ACTION_CONFIRM)
        val activity = controller.get()
        // The confirm request starts on its own from these extras; the test waits for its answer
        // text.
        waitFor { activity.details()?.let { activity.confirmationText() } == activity.getString(R.string.booking_confirm_reservation_confirmed_text) }
        // Both extras are removed after use, so recreating the activity cannot send the request
        // again.
        assertFalse(activity.intent.hasExtra("child.action"))
        assertFalse(activity.intent.hasExtra("child.id"))

        controller.recreate()
        val recreated = controller.get()
        waitFor { recreated.details() != null }
        // Runs another 500 ms of posted main-looper work, so a delayed repeat request would have
        // been started before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // An answer text would only appear after a new request, so null means none was sent.
        assertEquals("no second request: no answer text on the recreated screen", null, recreated.confirmationText())
        assertTrue(recreated.rows().contains("State: Confirmed"))
    }
}
