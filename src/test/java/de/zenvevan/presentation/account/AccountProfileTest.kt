/*
 * Covers the account profile of a user who logged in at the server before the brand screen's
 * account button is tapped, and the pinboard profile opened from it. openProfile first asserts
 * that the button now leads to the profile rather than to the login. openPinboardProfile builds on
 * it with the club provider and waits for the pinboard data. Each test checks field views, the
 * intents the application recorded, and the user record read back from the server after a change.
 */
package de.zenvevan.presentation.account

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.presentation.KidsRegistrationActivity
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.account.profile.AccountProfileActivity
import de.zenvevan.services.database.managers.DBNavigationEnabledTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The account profile of a logged user (account button), its logout, and the pinboard profile.
 */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest : AccountTestSupport() {
    /**
     * A getter, so each use fetches the application's shadow and its current queue of started
     * activities.
     */
    private val application get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Logged in at the server with the provider, the account button opens the profile. */
    private fun openProfile(slug: String, password: String): AccountProfileActivity {
        // The login happens at the server before the brand screen starts, so the user the brand
        // screen fetches is already logged.
        loginAtServer(slug, password)
        val intent = tapAccountButton(launchBrand())
        assertEquals(AccountProfileActivity::class.java.name, intent.component!!.className)
        return start(AccountProfileActivity::class.java, intent)
    }

    /**
     * Each profile field is an included layout whose value sits in an inner text view with the
     * same id in every field.
     */
    private fun AccountProfileActivity.field(id: Int): String =
        findViewById<View>(id).findViewById<TextView>(R.id.account_value_text_view).text.toString()

    @Test
    fun loggedUserSeesProfileLinksAndKidsClub() {
        // Kids club is stored as enabled in the local database before the profile opens, so its
        // row can be tapped.
        DBNavigationEnabledTypes().save(NavigationEnabledTypes(kidsClubEnabled = true))
        val profile = openProfile("email", EMAIL_PASSWORD)

        // The fields are first name, last name, and the provider name shown as "logged on".
        assertEquals(listOf("Anna", "Berger", "E-mail"),
            listOf(R.id.account_field_first_name, R.id.account_field_last_name, R.id.account_field_logged_on).map { profile.field(it) })
        // logged without a current stay at the hotel: the add-stay page opens
        assertEquals(server.baseUrl() + "account/stays/new", application.nextStartedActivity.dataString)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.pinboard_profile_layout).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.tui_blue_info_layout).visibility)

        // Laid out by hand so both link rows are bound as children.
        val links = profile.findViewById<RecyclerView>(R.id.links_recycler_view).laidOut()
        assertEquals(2, links.childCount)
        // The second link opens the newsletter page through a plain VIEW intent.
        links.getChildAt(1).performClick()
        val link = application.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(server.baseUrl() + "account/newsletter", link.dataString)

        profile.findViewById<View>(R.id.account_kids_club_profile).performClick()
        val kids = shadowOf(profile).nextStartedActivityForResult
        assertEquals(KidsRegistrationActivity::class.java.name, kids.intent.component!!.className)
        // The kids registration screen is started for a result with request code 1.
        assertEquals(1, kids.requestCode)
        // the refresh on resume keeps the screen open
        waitFor { profile.field(R.id.account_field_first_name) == "Anna" }
        assertFalse(profile.isFinishing)
    }

    @Test
    fun logoutLogsOffAtServerAndCloses() {
        val profile = openProfile("email", EMAIL_PASSWORD)
        // The logout button must be enabled for a logged user.
        assertTrue(profile.findViewById<View>(R.id.logout_button).isEnabled)
        profile.findViewById<View>(R.id.logout_button).performClick()

        waitFor { profile.isFinishing }
        val user = serverUser()
        // Logout clears the first provider's logged flag on the server and removes the account
        // from the user record.
        assertFalse(user.getAsJsonArray("login_providers")[0].asJsonObject.get("logged").asBoolean)
        assertFalse(user.has("account"))
    }

    /**
     * Runs a toolbar menu item by its id, with flags 0.
     */
    private fun PinboardProfileActivity.menu(id: Int) =
        findViewById<Toolbar>(R.id.toolbar_actionbar_title).menu.performIdentifierAction(id, 0)

    /** The pinboard row of a user logged with the pinboard's provider opens the pinboard profile. */
    private fun openPinboardProfile(): PinboardProfileActivity {
        // The club login shows the pinboard row, which stays hidden after the email login in the
        // first test.
        val profile = openProfile("alpenrose_club", CLUB_PASSWORD)
        application.clearNextStartedActivities()
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.pinboard_profile_layout).visibility)
        profile.findViewById<View>(R.id.account_info_view_pinboard_profile).performClick()
        val intent = application.nextStartedActivity
        assertEquals(PinboardProfileActivity::class.java.name, intent.component!!.className)
        // Built without layout, since its material text fields would keep requesting layout under
        // Robolectric.
        val pinboard = startUnlaidOut(PinboardProfileActivity::class.java, intent)
        // The name field is filled once the server's pinboard profile arrives.
        waitFor { pinboard.findViewById<EditText>(R.id.profile_name_text).text.toString() == "Anna B." }
        return pinboard
    }

    @Test
    fun pinboardProfileSavesNameAndImageOrAsksForName() {
        val pinboard = openPinboardProfile()
        assertEquals(View.GONE, pinboard.findViewById<View>(R.id.profile_email_text).visibility)

        // An empty name makes done show the fill-all-fields alert instead of saving.
        pinboard.findViewById<EditText>(R.id.profile_name_text).setText("")
        pinboard.menu(R.id.action_done)
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(pinboard.getString(R.string.error_fill_all_fields), shadowOf(alert).message.toString())

        // a photo from the camera
        pinboard.findViewById<View>(R.id.profile_image_select_button).performClick()
        // Item 1 of the picker dialog starts the camera for a result with request code 202.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(1)
        val camera = shadowOf(pinboard).nextStartedActivityForResult
        assertEquals(202, camera.requestCode)
        // Stands in for the photo: 300 bytes whose values count up and wrap around the byte range,
        // written as profile-photo.jpg in the cache folder.
        java.io.File(pinboard.cacheDir, "profile-photo.jpg").writeBytes(ByteArray(300) { it.toByte() })
        // The result comes back as RESULT_OK with no data intent, so the photo has to come from
        // that file.
        shadowOf(pinboard).receiveResult(camera.intent, Activity.RESULT_OK, null)

        pinboard.findViewById<EditText>(R.id.profile_name_text).setText("Anna Berger")
        pinboard.menu(R.id.action_done)
        // Saving finishes the screen with RESULT_OK. The server's pinboard profile then holds the
        // new name and an image URL whose 300 matches the size written above.
        waitFor { pinboard.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pinboard).resultCode)
        val saved = serverUser().getAsJsonObject("pinboard_profile")
        assertEquals("Anna Berger", saved.get("name").asString)
        assertEquals(server.baseUrl() + "images/profile-300.png", saved.get("image_url").asString)
    }

    @Test
    fun registeredPinboardProfileIsDeletedAfterConfirmation() {
        val pinboard = openPinboardProfile()
        // Cancel asks for confirmation first; the positive button deletes the registered profile.
        pinboard.menu(R.id.action_cancel)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { pinboard.isFinishing }
        // After deletion the server's user record has no pinboard_profile.
        assertFalse(serverUser().has("pinboard_profile"))
    }
}
