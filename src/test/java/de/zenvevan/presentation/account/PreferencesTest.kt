/*
 * Drives the main navigation's preferences list in Robolectric after a check-in and a user load.
 * The first test checks each row's title, the logged-out account detail, the analytics switch
 * writing to PreferencesManager, and which activity each clickable row starts. The second test
 * rebinds a recycled switch row through PreferenceCheckBoxView and checks that the old item's
 * callback is not fired.
 */
package de.zenvevan.presentation.account

import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.LanguageSwitchActivity
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.components.model.preferences.model.PreferenceCheckBoxItem
import de.zenvevan.presentation.components.model.preferences.view.PreferenceCheckBoxView
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main navigation's PREFERENCES tab: account, language and analytics rows.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest : AccountTestSupport() {

    /**
     * ListView creates its child rows only during layout, so the list is measured and laid out at
     * a fixed 1080x2000 first. Only rows that fit that height are returned, which covers the three
     * rows asserted below.
     */
    private fun ListView.laidOutRows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun preferencesTabShowsRowsThatOpenAccountLanguageAndSwitchAnalytics() {
        // Check-in and user load are both awaited before the activity starts, so the list is built
        // with a checked hotel and a loaded user.
        HotelManager.checkInUser("10", ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN))
        waitFor { HotelManager.checkedHotel != null }
        // Cleared first so the wait below can only pass once showUser has stored a fresh user, not
        // one left from an earlier test.
        UserManager.user = null
        UserManager.showUser(ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.USER_SHOW))
        waitFor { UserManager.user != null }
        val intent = Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.PREFERENCES, null, null)
        val main = Robolectric.buildActivity(BaseNavigationActivity::class.java, intent).setup().get()
        // Polls until the list is in the hierarchy instead of assuming setup() attached the tab
        // content synchronously.
        waitFor { main.findViewById<ListView>(R.id.preferences_list_view) != null }

        val list = main.findViewById<ListView>(R.id.preferences_list_view)
        val rows = list.laidOutRows()
        // Plain rows and the switch row use different title ids, so each row falls back to the
        // check-box title when the plain title view is absent.
        assertEquals(listOf("Account", "Language", "Usage statistics"),
            rows.map { row -> row.findViewById<TextView>(R.id.preferences_list_item_title)?.text ?: row.findViewById<TextView>(R.id.preferences_list_item_check_box_title).text }
                .map { it.toString() })
        // A user is loaded but no login was done, so the account row shows the logged-out detail.
        assertEquals("Not logged in", rows[0].findViewById<TextView>(R.id.preferences_list_item_details).text.toString())

        val analytics = rows[2].findViewById<SwitchMaterial>(R.id.preferences_list_item_check_box)
        assertTrue(analytics.isChecked)
        // The preference is stored inverted: unchecking the switch sets isGATrackingDisabled to
        // true.
        analytics.performClick()
        assertTrue(PreferencesManager.instance().isGATrackingDisabled)

        val application = shadowOf(RuntimeEnvironment.getApplication())
        // Activities started while the navigation was set up are dropped, so each following read
        // sees only what a row click started.
        application.clearNextStartedActivities()
        // With no login, the account row at position 0 must open the login screen.
        list.performItemClick(rows[0], 0, 0)
        assertEquals(AccountLoginActivity::class.java.name, application.nextStartedActivity.component!!.className)
        list.performItemClick(rows[1], 1, 1)
        assertEquals(LanguageSwitchActivity::class.java.name, application.nextStartedActivity.component!!.className)
    }

    @Test
    fun recycledSwitchRowLeavesThePreviousPreferenceAlone() {
        val changes = ArrayList<String>()
        // The two items have opposite checked states, and each callback logs which item changed,
        // so a callback fired on the wrong item shows up in changes.
        val first = PreferenceCheckBoxItem(R.color.app_primary_color, R.drawable.ic_prefs_analytics, "first", null, false) { changes.add("first $it") }
        val second = PreferenceCheckBoxItem(R.color.app_primary_color, R.drawable.ic_prefs_analytics, "second", null, true) { changes.add("second $it") }
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // A null convertView inflates a new row bound to first.
        val row = PreferenceCheckBoxView().getPreferenceView(first, inflater, null, null)

        // Passing the same row as convertView rebinds it to second. Setting the switch to second's
        // state must neither call first's listener nor change first.disabled.
        PreferenceCheckBoxView().getPreferenceView(second, inflater, row, null)
        assertFalse(first.disabled)
        assertTrue(changes.isEmpty())
        // second starts checked, so one click unchecks it and only second's callback reports
        // false.
        row.findViewById<SwitchMaterial>(R.id.preferences_list_item_check_box).performClick()
        assertEquals(listOf("second false"), changes)
    }
}
