/*
 * Robolectric tests that drive the activities tab end to end. Each launches BaseNavigationActivity
 * on that tab, waits on the main looper for the backend's answers, and then taps rows, bubbles,
 * menu items and switches as a user would. Setup pauses the choreographer, empties Realm and the
 * Volley cache, starts a local backend on a free port, points BASE_URL at it and posts a check-in,
 * so every test starts from the same server data with nothing stored. Helper extensions find the
 * fragments, read the list's titles day by day, and lay views out at a fixed size so that rows
 * exist before they are tapped. A server failure is produced by stopping the server and restarting
 * it on the same port.
 */
package de.zenvevan.activities

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zenvevan.databinding.ScreenMainDetailsBinding
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.WebBrowserActivity
import de.zenvevan.presentation.components.adapters.ActivitiesListAdapter
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.ActivitiesFragment
import de.zenvevan.presentation.fragments.ActivityDetailsFragment
import de.zenvevan.presentation.fragments.CaddieRegistrationDialogFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBActivities
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The ACTIVITIES tab from BaseNavigationActivity's tab intent, against the backend stand-in
 * (hotel Alpenrose checked in): days, filter, details, favourites and reminders, deep links,
 * PC CADDIE registration, retry.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitiesScreenTest {
    /**
     * Replaced by the retry test when it restarts the server; stopped after each test.
     */
    private var server: BackendServer? = null

    @Before
    fun startServer() {
        // frames run only as the test's clock moves: the list's smooth scroll to a linked row
        // re-posts itself each frame until the row shows, which idle() alone would run forever
        ShadowChoreographer.setPaused(true)
        // Emptied before anything launches, so nothing stored by an earlier test shows in the
        // list.
        Realm.getDefaultInstance().useTransaction { it.deleteAll() }
        VolleyManager.instance().clearCache()
        // Port 0 picks a free port, which baseUrl reports back.
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server!!.baseUrl())
        // The check-in goes directly to the server, not through the app, before any screen asks
        // for data.
        post("v3/venues/10/checkin")
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Returns the HTTP status; reading responseCode is what actually sends the POST.
     */
    private fun post(path: String) =
        (URL(server!!.baseUrl() + path).openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode

    /**
     * Uses the app's own intent for opening the main navigation on the ACTIVITIES tab; extras
     * carry deep links.
     */
    private fun launch(extras: Bundle? = null): BaseNavigationActivity = launch(
        Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.ACTIVITIES, null, extras))

    /**
     * setup runs the activity through create, start, resume and visible before it is returned.
     */
    private fun launch(intent: Intent): BaseNavigationActivity =
        Robolectric.buildActivity(BaseNavigationActivity::class.java, intent).setup().get()

    /** Idles the main looper (where Volley answers) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Each pass moves the paused looper clock 20 ms, which also lets the paused frames run,
        // and then sleeps 20 ms so that Volley's worker threads can finish and post their answers.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // check throws IllegalStateException("timed out") after ten seconds, failing the test
            // instead of letting it hang.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Measures and lays out at 1080 by height pixels, so list and recycler views create their
     * child views without a window; the 6000 default leaves room for many rows.
     */
    private fun <V : View> V.laidOut(height: Int = 6000): V = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    /**
     * firstOrNull gives null until the fragment is added, so callers can poll it.
     */
    private fun BaseNavigationActivity.screen() = supportFragmentManager.fragments.filterIsInstance<ActivitiesFragment>().firstOrNull()

    private fun BaseNavigationActivity.details() = supportFragmentManager.fragments.filterIsInstance<ActivityDetailsFragment>().firstOrNull()

    private fun BaseNavigationActivity.list(): ExpandableListView? = screen()?.view?.findViewById(R.id.activities_expandable_list_view)

    /** The titles of the list, day by day. */
    private fun BaseNavigationActivity.days(): List<List<String>> {
        // A missing list or adapter yields no days, which keeps waitFor polling.
        val adapter = list()?.expandableListAdapter ?: return emptyList()
        return (0 until adapter.groupCount).map { group ->
            (0 until adapter.getChildrenCount(group)).map { (adapter.getChild(group, it) as Activity).title }
        }
    }

    /** The row of the activity with that id and its flat position (the list is laid out first). */
    private fun BaseNavigationActivity.row(id: Long): Pair<View, Int> {
        // Laying out first makes getChildAt return real rows.
        val list = list()!!.laidOut()
        val adapter = list.expandableListAdapter as ActivitiesListAdapter
        // findActivityByIdFromGroup's first two elements are the group index and the child index.
        val (group, child) = ActivitiesManager.findActivityByIdFromGroup(adapter.activitiesGroups, id).let { it[0] to it[1] }
        val position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child))
        // getChildAt counts only attached rows, so the flat position is shifted by
        // firstVisiblePosition.
        return list.getChildAt(position - list.firstVisiblePosition) to position
    }

    /** Taps the row of the activity with that id. */
    private fun BaseNavigationActivity.tapRow(id: Long) {
        val (row, position) = row(id)
        // The activity id is passed as the row id, which the list's click listener receives.
        list()!!.performItemClick(row, position, id)
    }

    /**
     * The details fragment's first child is the root of its data-binding layout, so getBinding
     * recovers the ScreenMainDetailsBinding from it.
     */
    private fun ActivityDetailsFragment.ui(): ScreenMainDetailsBinding =
        DataBindingUtil.getBinding((requireView() as ViewGroup).getChildAt(0))!!

    /**
     * Null while the details fragment is absent or has no view yet, which makes it usable inside
     * waitFor.
     */
    private fun BaseNavigationActivity.detailsTitle(): String? =
        details()?.takeIf { it.view != null }?.ui()?.titleTextView?.text?.toString()

    private fun BaseNavigationActivity.openDetails(id: Long, title: String) {
        // Rows exist only once the days are loaded; the details title confirms that the fragment
        // opened on this activity.
        waitFor { days().isNotEmpty() }
        tapRow(id)
        waitFor { detailsTitle() == title }
    }

    @Test
    fun showsTheDaysWithDateBarBubblesAndAvailabilities() {
        val activity = launch()
        // Three day groups mean the whole programme has loaded.
        waitFor { activity.days().size == 3 }

        // the stargazing night (01:00-03:00) belongs to the first evening
        assertEquals(listOf(listOf("Sunrise yoga", "Guided mountain hike", "Stargazing night"),
            listOf("Sunrise yoga", "Golf taster lesson"), listOf("Wine tasting")), activity.days())
        // The date bar has one item per day group.
        val dateBar = activity.findViewById<RecyclerView>(R.id.date_picker_recycler_view)
        assertEquals(3, dateBar.adapter!!.itemCount)
        // The filter bubbles fill in separately, so they are waited for on their own.
        waitFor { activity.findViewById<RecyclerView>(R.id.filters_recycler_view).adapter?.itemCount == 3 }

        // the list stops scrolling: the visible bookable rows get their availability
        activity.list()!!.laidOut()
        // onListViewIdle is called directly because no real scroll ends in the test.
        activity.screen()!!.onListViewIdle()
        // Availability comes from a further request, so it is polled; child 1 of the first day is
        // the mountain hike.
        waitFor { (activity.list()!!.expandableListAdapter.getChild(0, 1) as Activity).availability != null }
        assertEquals("few_places_left", (activity.list()!!.expandableListAdapter.getChild(0, 1) as Activity).availability!!.availabilityState)

        // a tapped day is marked and the list scrolls to it
        dateBar.laidOut(200).getChildAt(2).performClick()
        // Child 2 of the laid-out date bar is the third day, and group 2 carries the selected
        // flag.
        assertTrue(activity.list()!!.expandableListAdapter.let { (it.getGroup(2) as de.zenvevan.data.activity.ActivitiesGroup).isSelected })
    }

    @Test
    fun aTappedBubbleFiltersTheListAndATapMoreShowsAllAgain() {
        val activity = launch()
        waitFor { activity.days().size == 3 }
        val bubbles = activity.findViewById<RecyclerView>(R.id.filters_recycler_view)
        waitFor { bubbles.adapter?.itemCount == 3 }
        // The bar is laid out again on every call so its children match the adapter, and the
        // bubble is then picked by its label.
        fun bubble(title: String) = bubbles.laidOut(200).let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_view).text == title }
        }

        // Tapping Sport leaves only the golf lesson; tapping it a second time clears the filter,
        // and all three days return.
        bubble("Sport").performClick()
        waitFor { activity.days() == listOf(listOf("Golf taster lesson")) }
        bubble("Sport").performClick()
        waitFor { activity.days().size == 3 }
    }

    @Test
    fun aRowOpensItsDetailsWhoseShareOffersACalendarEntry() {
        val activity = launch()
        activity.openDetails(502, "Guided mountain hike")

        val details = activity.details()!!
        // Share is triggered through the toolbar menu item, as a tap on it would be.
        details.ui().toolbarActionbarTitle.menu.performIdentifierAction(R.id.action_details_share, 0)
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries its extra options under EXTRA_INITIAL_INTENTS; there must be exactly
        // one, with ACTION_INSERT.
        @Suppress("DEPRECATION")
        val options = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
        assertEquals(Intent.ACTION_INSERT, options.single().action)
    }

    @Test
    fun aStarredActivityIsAFavouriteWithItsReminderWhichOpensItsDetails() {
        val activity = launch()
        activity.openDetails(504, "Sunrise yoga")
        // The favourite is stored asynchronously, so the stored favourites are polled until they
        // are just 504.
        activity.details()!!.ui().toolbarActionbarTitle.menu.performIdentifierAction(R.id.action_details_favorite, 0)
        waitFor { ActivitiesManager.getFavoriteActivities().map { it.id } == listOf(504L) }

        // the ★ menu shows the favourites only, with the reminder switch
        val screen = activity.screen()!!
        screen.view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_actionbar_title).menu
            .performIdentifierAction(R.id.action_list_favorite, 0)
        // The ★ menu item narrows the list to the single starred activity.
        waitFor { activity.days() == listOf(listOf("Sunrise yoga")) }
        val switchView = screen.view!!.findViewById<View>(R.id.notification_switch_view)
        assertEquals(View.VISIBLE, switchView.visibility)

        // switch on: an alarm before the start; when it fires, a notification that opens the details
        switchView.findViewById<View>(R.id.custom_switch).performClick()
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // single asserts there is exactly one alarm; its trigger is the stored start minus 15
        // minutes.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(DBActivities().loadActivityById(504)!!.start!!.minusMinutes(15).millis, alarm.triggerAtTime)
        // fireAlarm sends the alarm's pending intent; the notification that follows is polled for.
        alarms.fireAlarm(alarm)
        val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.allNotifications.isNotEmpty() }
        // savedIntent is the intent inside the notification's content PendingIntent, launched
        // below as a tap would launch it.
        val tapIntent = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent

        val opened = launch(tapIntent)
        waitFor { opened.detailsTitle() == "Sunrise yoga" }
        // Opening the details from the notification removes it.
        assertTrue(notifications.allNotifications.isEmpty())

        // from the favourites-only list: unstarred in the details, back: gone from the list
        activity.onBackPressed()
        waitFor { activity.details() == null }
        activity.openDetails(504, "Sunrise yoga")
        // The second tap on the favourite item unstars 504.
        activity.details()!!.ui().toolbarActionbarTitle.menu.performIdentifierAction(R.id.action_details_favorite, 0)
        activity.onBackPressed()
        waitFor { activity.details() == null }
        // With its only favourite gone, the favourites-only list hides and the no-content view
        // shows.
        assertFalse(activity.list()!!.isShown)
        assertTrue(screen.view!!.findViewById<View>(R.id.no_content_view).isShown)
    }

    @Test
    fun aStarInTheDetailsShowsOnTheRowOfTheFullListAndAnUnstarRemovesIt() {
        val activity = launch()
        fun starInDetailsAndBack() {
            activity.openDetails(504, "Sunrise yoga")
            activity.details()!!.ui().toolbarActionbarTitle.menu.performIdentifierAction(R.id.action_details_favorite, 0)
            activity.onBackPressed()
            waitFor { activity.details() == null }
        }
        // Reads the star from a freshly laid-out list, so it reflects the adapter after coming
        // back from the details.
        fun starShown() = activity.row(504).first.findViewById<View>(R.id.activity_favorite_image_view).visibility == View.VISIBLE

        starInDetailsAndBack()
        assertTrue(starShown())
        // The first star both shows on the row and stores 504 as the only favourite.
        assertEquals(listOf(504L), ActivitiesManager.getFavoriteActivities().map { it.id })
        starInDetailsAndBack()
        // The second star action toggles it off again, and the row's star hides.
        assertTrue(!starShown())
    }

    @Test
    fun aDeepLinkToAPastOccurrenceOpensTheNextOneAndAnUnknownOneAlerts() {
        // Occurrence 499 of series "yoga"; child.key names the Activity class as the kind of
        // object linked.
        val link = Bundle().apply {
            putString("child.id", "499")
            putString("child.key", Activity::class.java.name)
            putString("child.base.id", "yoga")
        }
        val activity = launch(link)
        waitFor { activity.details() != null }
        // The expected target is the stored yoga occurrence with the earliest start still in the
        // future.
        val next = DBActivities().loadActivitiesFiltered().filter { it.baseId == "yoga" && it.start!!.isAfterNow }.minByOrNull { it.start!!.millis }!!
        waitFor { activity.detailsTitle() == "Sunrise yoga" }
        assertEquals(next.id, activity.details()!!.selectedObject!!.id)
        // Once the link is handled, child.id is gone from the activity's intent.
        assertTrue(!activity.intent.hasExtra("child.id"))

        // An id and series that the server does not know should end in the page-not-found alert.
        val unknown = launch(Bundle().apply {
            putString("child.id", "999")
            putString("child.key", Activity::class.java.name)
            putString("child.base.id", "unknown")
        })
        // beside the loading dialog, which may show before or after it
        waitFor { ShadowDialog.getShownDialogs().any { it is android.app.AlertDialog && it.isShowing &&
            shadowOf(it).message.toString() == unknown.getString(R.string.page_not_found) } }
    }

    @Test
    fun registerAsksForThePCCaddieLoginThenOpensTheRegistrationPage() {
        val activity = launch()
        activity.openDetails(505, "Golf taster lesson")

        // Called directly, in place of a tap on the register button.
        activity.details()!!.registerButtonClicked()
        var dialog: CaddieRegistrationDialogFragment? = null
        waitFor {
            // The registration dialog is a child fragment of the details fragment, so it is polled
            // for until its dialog is showing.
            dialog = activity.details()!!.childFragmentManager.fragments.filterIsInstance<CaddieRegistrationDialogFragment>().singleOrNull()
            dialog?.dialog?.isShowing == true
        }
        val alert = dialog!!.dialog as AlertDialog
        // The user name typed here reappears as the user parameter of the opened URL.
        alert.findViewById<EditText>(R.id.caddie_registration_user)!!.setText("anna.berger")
        alert.findViewById<EditText>(R.id.caddie_registration_password)!!.setText("secret")
        // the login button's listener is set by the dialog's show listener, after its first frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var started: Intent? = null
        // nextStartedActivity pops each started intent in turn, so polling skips earlier ones
        // until the web browser screen appears.
        waitFor { started = shadowOf(activity).nextStartedActivity; started?.component?.className == WebBrowserActivity::class.java.name }
        // The page opened is the registration path on the same server, with the activity's ext_id
        // and the typed user name.
        assertEquals(server!!.baseUrl() + "pccaddie/register?ext_id=PCC-778&user=anna.berger", started!!.getStringExtra("url.key"))
    }

    @Test
    fun serverDownShowsRetryAndRetryReloads() {
        val first = launch()
        waitFor { first.days().size == 3 }
        // The port is kept so the server can come back on the same address that BASE_URL still
        // points to.
        val port = URL(server!!.baseUrl()).port
        server!!.stop()
        // With the cache cleared, the next launch needs the network, so its request fails.
        VolleyManager.instance().clearCache()

        // the stored menu and programme show; the failed request offers a retry
        val activity = launch()
        fun retryView() = activity.screen()?.view?.findViewById<View>(R.id.retry_view)
        waitFor { retryView()?.visibility == View.VISIBLE }

        // Restarted on the old port, and checked in again, before retry is pressed.
        server = BackendServer.start(port)
        post("v3/venues/10/checkin")
        retryView()!!.findViewById<View>(R.id.retry_button).performClick()
        // Reloading is done when the retry view hides and Volley's cache again holds an
        // ACTIVITIES_GET answer.
        waitFor { retryView()!!.visibility == View.GONE && VolleyManager.instance().hasCacheForCallbackType(CallbackType.ACTIVITIES_GET) }
        assertEquals(3, activity.days().size)
    }
}
