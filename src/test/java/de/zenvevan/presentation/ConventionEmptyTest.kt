/*
 * Drives the ConventionEmpty login mode through Robolectric against a local BackendServer, started
 * fresh for each test with BrandsConfig.BASE_URL pointed at it. An unknown code raises an alert
 * and starts nothing, and a known code selects the convention, checks in its hotel and starts the
 * navigation activity on the convention tab. A later launch then shows that convention as a list.
 * waitFor drains the main looper and sleeps 20 ms between checks for up to 10 s while server
 * replies arrive.
 */
package de.zenvevan.presentation

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.managers.ConventionsManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URL

/**
 * The convention login, started as the brand screen's venues node starts it when the application
 * info asks for it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ConventionEmptyTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The intent of Utils.defaultStartupBeforeHotelCheckin for the convention login. */
    private fun launch(): ConventionEmpty = Robolectric.buildActivity(ConventionEmpty::class.java,
        Intent(RuntimeEnvironment.getApplication(), ConventionEmpty::class.java)
            .putExtra(Utils.EXTRA_SCREEN_TYPE, ConventionEmpty.SCREEN_TYPE.CONVENTION_LOGIN_UP_NAVIGATION)
            .putExtra(Utils.EXTRA_SCREEN_TITLE, "Our hotels")).setup().get()

    /**
     * Types the code and fires the keyboard's done action, the path a submit from the IME takes.
     */
    private fun ConventionEmpty.sendCode(code: String) = findViewById<EditText>(R.id.conventionCode).run {
        setText(code)
        onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun alertMessage() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    @Test
    fun codeSelectsConventionChecksInAndOpensConventionTab() {
        val screen = launch()
        // The code field appears once the screen has loaded; without a convention yet, no list
        // view exists.
        waitFor { screen.findViewById<EditText>(R.id.conventionCode) != null }
        assertNull(screen.findViewById<ListView>(R.id.listView))

        screen.sendCode("nope")
        waitFor { alertMessage() == "No convention has the code nope." }
        // A rejected code starts no activity.
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.sendCode("SUMMIT27")
        // A valid code finishes the screen after storing the selected convention and the checked
        // hotel with id 10.
        waitFor { screen.isFinishing }
        assertEquals("SUMMIT27", ConventionsManager.selectedConvention!!.code)
        assertEquals(10L, HotelManager.checkedHotel!!.id)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(BaseNavigationActivity::class.java.name, intent.component!!.className)
        assertEquals("CONVENTION", intent.getStringExtra("tab.key"))

        // the user has a convention now: the list, a tap enters it
        val list = launch()
        // The second launch shows a one-item list instead of the code field, because the user now
        // has a convention.
        waitFor { list.findViewById<ListView>(R.id.listView)?.adapter?.count == 1 }
        val listView = list.findViewById<ListView>(R.id.listView)
        // Clearing the selection first proves the tap sets it, rather than leaving the earlier
        // value in place.
        ConventionsManager.selectedConvention = null
        listView.performItemClick(null, 0, 0)
        waitFor { list.isFinishing }
        assertEquals("Alpine Medical Summit", ConventionsManager.selectedConvention!!.name)
        assertEquals("CONVENTION", shadowOf(list).nextStartedActivity.getStringExtra("tab.key"))
    }
}
