/*
 * Checks the home tab that opens after a check-in, against a BackendServer started for each test.
 * checkInAndOpenHome first requests the application info, then checks in to hotel "10" and opens
 * BaseNavigationActivity on the HOME tab. waitForHome polls the HomeWelcomeHotelFragment adapter
 * until its items are complete. Items are exercised through bound and tap, which create and bind a
 * view holder for one item instead of relying on the recycler's laid-out rows. From there the
 * tests follow tiles into other tabs, the browser, the radio service and DeepLinksActivity, and
 * they also cover the analytics permission card and the weather header.
 */
package de.zenvevan.presentation.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.AnalyticsPermissionActivity
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.DeepLinksActivity
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemHotelImage
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemPermission
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemImageTile
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTile
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.data.booking.Booking
import de.zenvevan.presentation.fragments.BookingDetailsFragment
import de.zenvevan.presentation.fragments.HomeWelcomeHotelFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig
import de.zenvevan.utils.mediaServices.RadioStreamService
import org.joda.time.Days
import org.joda.time.LocalDate
import org.junit.After
import ro.dralato.weather.managers.WeatherManager
import ro.dralato.weather.widgets.details.WeatherDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.URL
import java.time.Duration

/**
 * The home tab as a check-in opens it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Same polling as elsewhere, with a 10 second limit. Each round idles the main looper, tests
     * the condition and sleeps 20 ms; on timeout, check throws an IllegalStateException.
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

    private fun checkInAndOpenHome(): BaseNavigationActivity {
        // the app's start stores the application info (imprint URL) before the check-in
        var started = false
        ApplicationInfoManager.requestApplicationInfo(object : ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.APPLICATION_INFO_GET) {
            override fun onSuccess(response: BaseRestResponse) {
                started = true
            }
        })
        waitFor { started }
        var checkedIn = false
        // Each request waits for its own onSuccess flag. A failing request never sets the flag, so
        // the wait ends in the timeout.
        HotelManager.checkInUser("10", object : ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN) {
            override fun onSuccess(response: BaseRestResponse) {
                checkedIn = true
            }
        })
        waitFor { checkedIn }
        val intent = Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.HOME, null, null)
        return Robolectric.buildActivity(BaseNavigationActivity::class.java, intent).setup().get()
    }

    /**
     * A hard cast: it throws if the content frame holds any other fragment, so it is only used
     * after waitForHome.
     */
    private fun BaseNavigationActivity.home() = supportFragmentManager.findFragmentById(R.id.content_frame) as HomeWelcomeHotelFragment

    /**
     * The safe cast gives an empty list while the content frame is empty or holds another
     * fragment, so waits can poll it without throwing.
     */
    private fun BaseNavigationActivity.items(): List<HomeItem> =
        (supportFragmentManager.findFragmentById(R.id.content_frame) as? HomeWelcomeHotelFragment)?.tabsAdapter?.items ?: emptyList()

    private fun BaseNavigationActivity.tiles() = items().filterIsInstance<HomeItemTile>()

    /**
     * Home counts as loaded only when the header, exactly nine tiles and the daily list are all
     * present. These items can arrive at different times.
     */
    private fun BaseNavigationActivity.waitForHome() =
        waitFor { items().any { it is HomeItemHotelImage } && tiles().size == 9 && items().any { it is HomeItemDailyList } }

    /** The view that the item's view holder binds. */
    private fun BaseNavigationActivity.bound(item: HomeItem): View {
        // A fresh holder is created for the item's view type at its index in items() and bound at
        // that index. It is not one of the recycler's children, so no layout pass is needed.
        val recycler = home().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.welcome_recycler_view)
        val holder = home().tabsAdapter.onCreateViewHolder(recycler, home().tabsAdapter.getItemViewType(items().indexOf(item)))
        home().tabsAdapter.onBindViewHolder(holder, items().indexOf(item))
        return holder.itemView
    }

    /** Taps the item (or the row of a daily list) in the view its view holder binds. */
    private fun BaseNavigationActivity.tap(item: HomeItem, row: Int? = null) {
        val itemView = bound(item)
        // With a row, the click goes to that child of dailyListLayoutContainer instead of the
        // whole item.
        val view = if (row == null) itemView
        else itemView.findViewById<android.view.ViewGroup>(R.id.dailyListLayoutContainer).getChildAt(row)
        view.performClick()
    }

    @Test
    fun homeShowsHeaderTilesDailyListImprintAndCta() {
        val activity = checkInAndOpenHome()
        activity.waitForHome()

        val header = activity.items().first() as HomeItemHotelImage
        assertEquals("Hotel Alpenrose", header.title)
        // The expected text uses the number of days from today to the stay's end in the server
        // data, computed at run time, with the plural form chosen by that count.
        val days = Days.daysBetween(LocalDate.now(), LocalDate.parse("2027-07-01")).days
        assertEquals(activity.resources.getQuantityString(R.plurals.stay_days_left, days, days), header.staysFormatted)
        assertTrue(header.weatherEnabled)

        val tiles = activity.tiles()
        assertEquals(listOf("Today's activities", "Spa booking", "Dessert duel", "Hotel guide", "Alpenrose radio", "Hiking map", "Ski pass", "Experiences", "Pinboard"),
            tiles.map { it.textString })
        // Three tiles are image tiles and the other six are icon tiles. The expected colors come
        // from three background ids and return to the first after the third.
        assertEquals(listOf(false, true, false, false, false, true, true, true, false), tiles.map { it is HomeItemImageTile })
        // the background advances after icon tiles only
        val c = listOf(R.color.welcome_home_tab_background_1, R.color.welcome_home_tab_background_2, R.color.welcome_home_tab_background_3)
        assertEquals(listOf(c[0], c[1], c[1], c[1], c[2], c[0], c[0], c[0], c[0]), tiles.map { it.colorBackgroundId })
        assertTrue(activity.items().last() is HomeItemImprint)

        // upcoming bookings by start; "show all" opens the bookings
        val daily = activity.items().filterIsInstance<HomeItemDailyList>().single()
        assertEquals(listOf("Sunrise yoga", "Hay bath at the Alpine Spa", "Conference dinner"), daily.viewModel.dailyList.map { it.title })
        assertEquals(NavigationItemType.BOOKINGS, daily.viewModel.navigationType)

        // The bottom call-to-action shows the server's label, and its layout must be visible.
        val cta = activity.home().requireView().findViewById<Button>(R.id.bottom_button)
        assertEquals("Book a table", cta.text.toString())
        assertEquals(View.VISIBLE, activity.home().requireView().findViewById<View>(R.id.cta_bottom_layout).visibility)

        // a row opens its details
        activity.tap(daily, 0)
        // Either placement of BookingDetailsFragment passes: anywhere in the fragment manager, or
        // in the content frame.
        waitFor { activity.supportFragmentManager.fragments.any { it is BookingDetailsFragment } || activity.supportFragmentManager.findFragmentById(R.id.content_frame) is BookingDetailsFragment }
    }

    @Test
    fun tilesOpenTabBrowserAndRadio() {
        val activity = checkInAndOpenHome()
        activity.waitForHome()

        // This tile opens its link as an ACTION_VIEW intent on the server's pages/spa URL.
        activity.tap(activity.tiles().first { it.textString == "Spa booking" })
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(server.baseUrl() + "pages/spa", browser.dataString)

        // The radio tile does not play anything itself: it starts RadioStreamService with the
        // stream URL in EXTRA_URL.
        activity.tap(activity.tiles().first { it.textString == "Alpenrose radio" })
        val service = shadowOf(activity.application).nextStartedService
        assertEquals(server.baseUrl() + "radio/stream.mp3", service.getStringExtra(RadioStreamService.EXTRA_URL))
        // the started stream's event shows the tile playing
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "radio/stream.mp3"), ShadowMediaPlayer.MediaInfo(1000, 0))
        // The service is built from the captured intent and receives one start command (flags 0,
        // start id 1). The tile text must then change to the playing string that includes the
        // tile's title.
        val radio = Robolectric.buildService(RadioStreamService::class.java, service).create().startCommand(0, 1)
        waitFor { activity.tiles().any { it.textString == activity.getString(R.string.home_radio_playing, "Alpenrose radio") } }
        // The service is destroyed here so the stream it started does not run past this test.
        radio.destroy()

        // This tile switches tabs inside the same activity instead of starting one.
        activity.tap(activity.tiles().first { it.textString == "Hotel guide" })
        assertEquals(NavigationItemType.DIRECTORIES, activity.selectedNavigationItemType)
    }

    @Test
    fun deepLinkTileOpensTheLinkedTabWithTheObjectsDetails() {
        val activity = checkInAndOpenHome()
        activity.waitForHome()
        activity.tap(activity.tiles().first { it.textString == "Ski pass" })
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(DeepLinksActivity::class.java.name, link.component!!.className)

        // DeepLinksActivity resolves the link, starts BaseNavigationActivity on the BOOKINGS tab
        // and finishes.
        val resolving = Robolectric.buildActivity(DeepLinksActivity::class.java, link).setup().get()
        waitFor { resolving.isFinishing }
        val started = shadowOf(resolving).nextStartedActivity
        assertEquals(NavigationItemType.BOOKINGS.name, started.getStringExtra(BaseNavigationActivity.EXTRA_TAB_KEY))
        // The started navigation activity must end up showing the details of booking 9002, which
        // are read from the fragment's "extra.booking" argument.
        val bookings = Robolectric.buildActivity(BaseNavigationActivity::class.java, started).setup().get()
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the bookings tab loads after a delay
            bookings.supportFragmentManager.fragments.filterIsInstance<BookingDetailsFragment>()
                .any { (it.requireArguments().getSerializable("extra.booking") as Booking<*>).id == 9002L }
        }
    }

    @Test
    fun tilesWithoutALinkDoNothingOrAlertNotFound() {
        val activity = checkInAndOpenHome()
        activity.waitForHome() // its loading dialog shows before the alert
        // A navigation entry of the external-browser type with no link starts no activity.
        ActionableNavigationItem.create(Navigation("Soon", ActionableNavigationItem.TYPE_EXTERNAL_BROWSER))!!.performAction(activity)
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // A deep-link entry with no link still starts DeepLinksActivity, which must show the
        // page_not_found message. ProgressDialog is excluded because the latest dialog can be a
        // loading one.
        ActionableNavigationItem.create(Navigation("Soon", ActionableNavigationItem.TYPE_DEEPLINK))!!.performAction(activity)
        val resolving = Robolectric.buildActivity(DeepLinksActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { it !is android.app.ProgressDialog && shadowOf(it).message == resolving.getString(R.string.page_not_found) } == true }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun unknownDeepLinkAlertsNotFoundAndServerDownAnError() {
        // Returns the latest dialog unless it is a ProgressDialog. resolve then builds
        // DeepLinksActivity for a link and waits until such a dialog appears.
        val alert = { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !is android.app.ProgressDialog } }
        fun resolve(link: String) = Robolectric.buildActivity(DeepLinksActivity::class.java, Intent().setData(Uri.parse(link))).setup().get()
            .also { waitFor { alert() != null } }
        val unknown = resolve("alpenrose://nowhere")
        assertEquals(unknown.getString(R.string.page_not_found), shadowOf(alert()).message)
        // For an unknown link, the alert's positive button finishes the activity, and no activity
        // is started.
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unknown.isFinishing)
        assertEquals(null, shadowOf(unknown).nextStartedActivity)

        // The reset clears the previous alert, so the next wait cannot be satisfied by it. The
        // server is then stopped so that a known link's lookup fails with the error title, again
        // starting nothing.
        ShadowAlertDialog.reset()
        server.stop()
        val offline = resolve("alpenrose://bookings")
        assertEquals(offline.getString(R.string.error), shadowOf(alert()).title)
        assertEquals(null, shadowOf(offline).nextStartedActivity)
    }

    @Test
    fun analyticsCardStaysOnSkipGoesOnceChosen() {
        // Setting the preference to unconfirmed makes the home list include the permission card.
        PreferencesManager.instance().isGATrackingConfirmed = false
        val activity = checkInAndOpenHome()
        activity.waitForHome()
        val card = activity.items().filterIsInstance<HomeItemPermission>().single().cardView!!

        card.findViewById<Button>(R.id.permission_card_button).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AnalyticsPermissionActivity::class.java.name, started.component!!.className)

        // Skip closes the screen and leaves the choice unconfirmed, so the card must still be
        // offered.
        val skipped = Robolectric.buildActivity(AnalyticsPermissionActivity::class.java, started).setup().get()
        skipped.findViewById<Button>(R.id.skip_button).performClick()
        assertTrue(skipped.isFinishing)
        assertFalse(PreferencesManager.instance().isGATrackingConfirmed)

        // Disable both turns tracking off and marks the choice confirmed.
        val chosen = Robolectric.buildActivity(AnalyticsPermissionActivity::class.java, started).setup().get()
        chosen.findViewById<Button>(R.id.disable_button).performClick()
        assertTrue(PreferencesManager.instance().isGATrackingDisabled)
        assertTrue(PreferencesManager.instance().isGATrackingConfirmed)

        // After a pause and resume, the home items must no longer include the permission card.
        activity.home().onPause()
        activity.home().onResume()
        assertTrue(activity.items().none { it is HomeItemPermission })
    }

    @Test
    fun headerWeatherShowsTemperatureAndOpensDetails() {
        val activity = checkInAndOpenHome()
        activity.waitForHome()
        // The weather view is taken from a freshly bound header. It becomes visible once the
        // weather data is present, and then shows the current temperature followed by a degree
        // sign.
        val weather = activity.bound(activity.items().first()).findViewById<View>(R.id.welcome_current_weather_view)
        waitFor { weather.visibility == View.VISIBLE }
        val temperature = WeatherManager.instance().weatherData.current.temperature
        assertEquals("$temperature\u00B0", weather.findViewById<android.widget.TextView>(R.id.weather_temp_text_view).text.toString())

        // A tap on the weather view starts WeatherDetailsActivity.
        weather.performClick()
        assertEquals(WeatherDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the details screen gets the home screen as its blurred background
        assertTrue(WeatherManager.instance().onWeatherDetailsBlurredBackground != null)
    }
}
