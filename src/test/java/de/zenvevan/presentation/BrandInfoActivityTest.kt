/*
 * Starts the brand start screen under Robolectric against a local backend server, started on a
 * free port before each test and stopped after it. A grid helper measures and lays out the
 * recycler view at a fixed 1080 by 6000 pixels so its rows exist as child views. The other helpers
 * search those rows by title or permission text. The tests cover the first directory level with
 * the imprint row and account button, login after recreation, entering a folder and going up,
 * opening the imprint in a browser, and the retry view when the server is down.
 */
package de.zenvevan.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The brand start screen, from the launcher activity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BrandInfoActivityTest {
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

    private fun launch(): BrandInfoActivity = Robolectric.buildActivity(BrandInfoActivity::class.java).setup().get()

    /** Idles the main looper (where Volley answers) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun BrandInfoActivity.grid(): RecyclerView {
        val grid = findViewById<RecyclerView>(R.id.brand_info_recycler_view)
        // Exact specs and a fixed 6000-pixel height give rows further down room to become children
        // too, since only laid-out rows can be read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 6000)
        return grid
    }

    private fun BrandInfoActivity.nodeTitles(): List<String> = grid().let { grid ->
        (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<TextView>(R.id.title_text_view)?.text?.toString() }
    }

    private fun BrandInfoActivity.row(text: String): View = grid().let { grid ->
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { row ->
            listOf(R.id.title_text_view, R.id.permission_description).any { row.findViewById<TextView>(it)?.text?.toString() == text }
        }
    }

    /**
     * Reads the home-as-up flag from the action bar's display options; the tests expect it set
     * inside a folder and cleared at the first level.
     */
    private fun BrandInfoActivity.upShown() = supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0

    @Test
    fun showsBrandDirectoryWithImprintAndAccountButton() {
        val activity = launch()
        waitFor { activity.nodeTitles().isNotEmpty() }

        assertEquals(listOf("Our hotels", "Wellness", "Restaurants", "Arrival"), activity.nodeTitles())
        // Called only for its exception: finding the row proves that the imprint entry is shown.
        activity.row(activity.getString(R.string.imprint))
        waitFor { activity.findViewById<View>(R.id.account_info_image_view).visibility == View.VISIBLE }
        assertTrue(!activity.upShown())
    }

    @Test
    fun accountButtonOpensLoginAlsoAfterRecreation() {
        UserManager.user = null
        // The controller is kept so the same activity can be recreated as on a configuration
        // change.
        val controller = Robolectric.buildActivity(BrandInfoActivity::class.java).setup()
        waitFor { controller.get().findViewById<View>(R.id.account_info_image_view).visibility == View.VISIBLE }
        controller.recreate()
        val recreated = controller.get()
        val account = recreated.findViewById<View>(R.id.account_info_image_view)
        assertEquals(View.VISIBLE, account.visibility)
        account.performClick()
        // The recreated activity, not the first one, must start the login screen.
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(recreated).nextStartedActivity.component!!.className)
    }

    @Test
    fun folderOpensNestedScreenAndUpReturns() {
        val activity = launch()
        waitFor { activity.nodeTitles().isNotEmpty() }

        activity.row("Wellness").performClick()
        waitFor { activity.nodeTitles() == listOf("Spa", "Fitness", "Treatments") }
        assertTrue(activity.upShown())
        // The account button is hidden inside a folder.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.account_info_image_view).visibility)

        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar_actionbar_logo)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        waitFor { activity.nodeTitles().contains("Wellness") }
        assertTrue(!activity.upShown())
    }

    @Test
    fun imprintOpensImprintUrlInBrowser() {
        val activity = launch()
        waitFor { activity.nodeTitles().isNotEmpty() }

        activity.row(activity.getString(R.string.imprint)).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(server!!.baseUrl() + "imprint", intent.dataString)
    }

    @Test
    fun serverDownShowsRetryAndRetryLoads() {
        // Stopping the server before launch makes every request of the screen fail.
        server!!.stop()
        val activity = launch()
        val retryView = activity.findViewById<View>(R.id.retry_view)
        waitFor { retryView.visibility == View.VISIBLE }
        // the other requests of the screen fail too
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(activity.nodeTitles().isEmpty())
        assertEquals(activity.getString(R.string.server_error_no_connection),
            activity.findViewById<TextView>(R.id.retry_text_view).text.toString())

        // A new server gets a new port, so the base URL is set again before retrying.
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server!!.baseUrl())
        activity.findViewById<View>(R.id.retry_button).performClick()
        waitFor { activity.nodeTitles().isNotEmpty() }
        // The same retryView reference is hidden again once the retry has loaded the nodes.
        assertEquals(View.GONE, retryView.visibility)
    }
}
