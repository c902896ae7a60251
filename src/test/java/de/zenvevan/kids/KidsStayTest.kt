/*
 * Checks the stay form that the kids club registration opens when the checked-in hotel has no kids
 * club stay. Cancel on this form finishes the activity with RESULT_CANCELED. A second opening is
 * validated first with empty dates and then with a departure before the arrival. It is finally
 * saved with a valid range, after which the overview shows that range and the stored user's stay
 * at hotel 10 is marked valid.
 */
package de.zenvevan.kids

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import de.zenvevan.presentation.fragments.BaseRegistrationFragment
import de.zenvevan.presentation.fragments.StayRegistrationFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 1: without a kids club stay at the checked hotel the registration opens the stay form.
 */
@RunWith(RobolectricTestRunner::class)
class KidsStayTest : KidsClubTestSupport() {

    /**
     * Sets a date through the real picker dialog. The click opens it, and the month is lowered by
     * one because DatePickerDialog counts months from 0, so month 7 is passed as 6. The positive
     * button applies the date, and idling the main looper lets the field update.
     */
    private fun BaseRegistrationFragment.pickDate(id: String, year: Int, month: Int, day: Int) {
        (field(id) as FieldDateTimeView).dateEditText.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Errors arrive only after the save attempt is processed. The wait therefore holds until
     * fields exist and at least one shows an error, since checking earlier would see none.
     */
    private fun StayRegistrationFormFragment.saveAndWaitForErrors() {
        saveButton.performClick()
        waitFor { fieldsLayout.childCount > 0 && registrationFormPresenter.fieldViews.values.any { it.hasErrorsDisplayed() } }
    }

    @Test
    fun stayFormOpensAtOnceChecksTheDatesAndSavesTheStay() {
        checkIn()
        open()
        form(StayRegistrationFormFragment::class.java).cancelButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)

        open()
        val stay = form(StayRegistrationFormFragment::class.java)
        assertEquals(activity.getString(R.string.kidsregistration_stay_header), stay.screenNameTextView.text.toString())
        assertEquals(listOf("Arrival", "Departure"), listOf("arrival", "departure").map { stay.field(it).field.label })

        stay.saveAndWaitForErrors()
        assertEquals(listOf("must be filled in"), stay.errors("arrival"))
        assertEquals(listOf("must be filled in"), stay.errors("departure"))

        stay.pickDate("arrival", 2027, 7, 8)
        stay.pickDate("departure", 2027, 7, 1)
        stay.saveAndWaitForErrors()
        assertEquals(emptyList<String>(), stay.errors("arrival"))
        assertEquals(listOf("must not be before the arrival"), stay.errors("departure"))

        stay.pickDate("departure", 2027, 7, 12)
        stay.saveButton.performClick()
        val overview = overview()
        assertEquals("2027-07-08-2027-07-12", overview.requireView().findViewById<TextView>(R.id.holiday_interval_button_text).text.toString())
        // single requires exactly one stored stay for hotel 10 on the in-memory user, and that
        // stay must now be valid.
        assertEquals(true, UserManager.user!!.stays.single { it.hotelId == 10L }.kidsClubStayValid)
    }
}
