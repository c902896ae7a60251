/*
 * Drives the kids club registration overview through its three consent switches and checks both
 * what the activity returns and what the server then stores. The first test saves with nothing
 * given and reads the collected messages. It then sets one switch, leaves through the guardian
 * form and rebuilds the overview to see that the switch state survived. Only with a guardian, a
 * kid and all consents in place does it expect RESULT_OK. The second test registers everything
 * over HTTP first, so the overview opens in its withdraw state.
 */
package de.zenvevan.kids

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zenvevan.R
import de.zenvevan.presentation.fragments.GuardianRegistrationFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 6: the three consents saved, withdrawn, or the registration left.
 */
@RunWith(RobolectricTestRunner::class)
class KidsConsentTest : KidsClubTestSupport() {
    /**
     * Consent switches in the order the assertions compare them, so a list such as true, false,
     * false means only the responsibilities switch is on.
     */
    private val switches = listOf(R.id.responsibilities_switch, R.id.gdpr_switch, R.id.gdpr_kids_switch)

    private fun View.switch(id: Int) = findViewById<SwitchMaterial>(id)

    /**
     * Creates a guardian and a kid through HTTP calls rather than the forms, so the later save has
     * both required parts without driving the UI.
     */
    private fun registerGuardianAndKid() {
        http("POST", "v3/kids_club/guardians", "guardian[first_name]=Anna&guardian[last_name]=Berger&guardian[phone]=1234")
        http("POST", "v3/kids_club/kids", "kid[first_name]=Lena&kid[last_name]=Berger&kid[birthday]=2019-05-04")
    }

    @Test
    fun consentNeedsEveryPartThenFinishesOk() {
        checkInWithStay()
        open()
        var overview = overview().requireView()
        overview.findViewById<View>(R.id.save_button).performClick()
        val errors = overview.findViewById<TextView>(R.id.errors_text_view)
        // The error text shows only after the save click is handled, so the test waits for it to
        // become visible. The expected text has one line per missing item, with a newline after
        // the last one too.
        waitFor { errors.visibility == View.VISIBLE }
        assertEquals("Please accept the responsibilities.\nPlease agree to the processing of your data.\n" +
            "Please agree to the processing of your kids' data.\nPlease add a guardian.\nPlease add a kid.\n", errors.text.toString())

        // toggles given are kept when the overview is built again (back from a form)
        overview.switch(R.id.responsibilities_switch).isChecked = true
        overview.findViewById<View>(R.id.add_guardian_button).performClick()
        form(GuardianRegistrationFormFragment::class.java).cancelButton.performClick()
        // The overview view is looked up again because coming back from the form rebuilds it; the
        // old reference belongs to the replaced view.
        overview = overview().requireView()
        assertEquals(listOf(true, false, false), switches.map { overview.switch(it).isChecked })

        registerGuardianAndKid()
        overview.switch(R.id.gdpr_switch).isChecked = true
        overview.switch(R.id.gdpr_kids_switch).isChecked = true
        overview.findViewById<View>(R.id.save_button).performClick()
        // The save is not finished when the click returns, so the test waits for the activity to
        // finish before reading its result code.
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val kidsClub = serverKidsClub()
        // Each consent is expected on the server under its name followed by _consented_at.
        assertTrue(listOf("responsibilities", "gdpr", "gdpr_kids").all { kidsClub.has(it + "_consented_at") })
    }

    @Test
    fun givenConsentIsWithdrawnOrLeftAsItIs() {
        checkInWithStay()
        registerGuardianAndKid()
        // Giving all three consents before opening makes the overview start in its registered
        // state instead of showing the switches to fill in.
        http("POST", "v3/kids_club/consent", "responsibilities=1&gdpr=1&gdpr_kids=1")

        open()
        var overview = overview().requireView()
        // Cancel finishes the activity at once, with no wait, and returns RESULT_CANCELED.
        overview.findViewById<View>(R.id.cancel_button).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)

        open()
        overview = overview().requireView()
        assertEquals(View.GONE, overview.findViewById<View>(R.id.consent_layout).visibility)
        assertEquals(View.VISIBLE, overview.findViewById<View>(R.id.delete_consent_layout).visibility)
        assertEquals("You have registered for the kids club.", overview.findViewById<TextView>(R.id.delete_consent_text_view).text.toString())
        assertEquals(listOf(true, true, true), switches.map { overview.switch(it).isChecked })
        // Withdrawing also finishes with RESULT_OK, and afterwards the server no longer holds the
        // gdpr timestamp.
        overview.findViewById<View>(R.id.delete_consent_button).performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(serverKidsClub().has("gdpr_consented_at"))
    }
}
