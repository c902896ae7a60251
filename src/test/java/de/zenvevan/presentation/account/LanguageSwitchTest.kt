/*
 * Tests the language switch screen, which lists the languages of the hotel the user is checked
 * into. openLanguages checks in to hotel "10" through HotelManager and waits for the answer before
 * building the screen, so the list has data. rows() lays the list out and returns the rows that
 * follow its headers. The After hook sets the default locale back to US, so each test starts from
 * the same locale.
 */
package de.zenvevan.presentation.account

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckedTextView
import android.widget.ListView
import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.LanguageSwitchActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale

/**
 * The language switch for the checked hotel's languages.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSwitchTest : AccountTestSupport() {

    @After
    fun resetLocale() {
        Locale.setDefault(Locale.US)
    }

    /** Checked in to the Alpenrose (de, en, it) through the hotel manager, the language list laid out. */
    private fun openLanguages(): Pair<LanguageSwitchActivity, ListView> {
        // Check-in goes through the real request with a simple callback. waitFor idles the looper
        // until the manager holds the checked hotel.
        HotelManager.checkInUser("10", ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN))
        waitFor { HotelManager.checkedHotel != null }
        val activity = Robolectric.buildActivity(LanguageSwitchActivity::class.java).setup().get()
        return activity to activity.findViewById(R.id.languages_list_view)
    }

    /** The language rows, laid out again. */
    private fun ListView.rows(): List<CheckedTextView> {
        // Laid out again on every call so the rows show the checked state after a tap.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
        // Rows start after the header views, so index 0 of the result is the first language, not
        // the list's child 0.
        return (headerViewsCount until childCount).map { getChildAt(it) as CheckedTextView }
    }

    @Test
    fun choosingLanguageStoresItAndReopensPreferences() {
        val (_, list) = openLanguages()
        assertEquals(listOf("German \uD83C\uDDE9\uD83C\uDDEA", "English \uD83C\uDDEC\uD83C\uDDE7", "Italian \uD83C\uDDEE\uD83C\uDDF9"), list.rows().map { it.text.toString() })
        // Before any choice only the second row, English, is checked.
        assertEquals(listOf(false, true, false), list.rows().map { it.isChecked })

        // List child 1 is the first language row after the header, so position 1 chooses German,
        // stored as "de", and German becomes the only checked row.
        list.performItemClick(list.getChildAt(1), 1, 0)
        assertEquals("de", PreferencesManager.instance().preferenceCustomLanguageIdentifier)
        assertEquals(listOf(true, false, false), list.rows().map { it.isChecked })

        val application = shadowOf(RuntimeEnvironment.getApplication())
        // The screen then starts the main navigation opened on the PREFERENCES tab.
        waitFor { application.peekNextStartedActivity() != null }
        val main = application.nextStartedActivity
        assertEquals(BaseNavigationActivity::class.java.name, main.component!!.className)
        assertEquals("PREFERENCES", main.getStringExtra(BaseNavigationActivity.EXTRA_TAB_KEY))
    }

    @Test
    fun withoutACheckedHotelNoLanguageIsListed() {
        // Without a checked hotel the list has no rows.
        HotelManager.checkedHotel = null
        val list = Robolectric.buildActivity(LanguageSwitchActivity::class.java).setup().get().findViewById<ListView>(R.id.languages_list_view)
        assertTrue(list.rows().isEmpty())
    }

    @Test
    fun offlineOnlyAlerts() {
        val (activity, list) = openLanguages()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app find no connectivity.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        // Offline the tap only alerts. Nothing is stored, the screen stays open, and English stays
        // checked.
        list.performItemClick(list.getChildAt(1), 1, 0)
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(activity.getString(R.string.no_connectivity_error_message), shadowOf(alert).message.toString())
        assertNull(PreferencesManager.instance().preferenceCustomLanguageIdentifier)
        assertFalse(activity.isFinishing)
        assertTrue(list.rows()[1].isChecked)
    }
}
