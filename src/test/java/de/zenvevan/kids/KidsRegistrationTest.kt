/*
 * Exercises the kids club overview for a user who already has a stay: its headings, its stay
 * range, the guardian and kid lists, the links to the responsibilities and privacy pages, and the
 * forms that list rows open. Guardians go through a full add, validate, edit, cancel and remove
 * cycle, and each step is checked both in the list and on the server. Kids are added through their
 * form with a birthday and a multi-select. They are then removed by swiping, including a kid the
 * server has already deleted. Small extensions read texts, lay out recycler views and fire swipes
 * without touch events.
 */
package de.zenvevan.kids

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.presentation.fragments.BaseRegistrationFragment
import de.zenvevan.presentation.fragments.ChildRegistrationFormFragment
import de.zenvevan.presentation.fragments.GuardianRegistrationFormFragment
import de.zenvevan.presentation.fragments.KidsRegistrationOverviewFragment
import de.zenvevan.presentation.fragments.StayRegistrationFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 2 and 3: the overview of a user with a kids club stay, its guardians and kids.
 */
@RunWith(RobolectricTestRunner::class)
class KidsRegistrationTest : KidsClubTestSupport() {
    /**
     * Shadow of the application, whose nextStartedActivity returns and consumes the most recent
     * started intent, so each link click is read exactly once.
     */
    private val application get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun KidsRegistrationOverviewFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Rows are read only after laidOut, since a recycler view that has not been laid out has no
     * child views to read.
     */
    private fun KidsRegistrationOverviewFragment.rows(id: Int): RecyclerView = requireView().findViewById<RecyclerView>(id).laidOut()

    /**
     * Collects the name text of each child row in the order shown; a list with no rows gives an
     * empty list.
     */
    private fun KidsRegistrationOverviewFragment.names(id: Int) =
        rows(id).let { list -> (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.name_text_view)).text.toString() } }

    /**
     * Reads the current text of a form field's inner EditText by field id, which lets the test
     * check that a typed value survives a failed save.
     */
    private fun BaseRegistrationFragment.text(id: String) = field(id).view.findViewById<EditText>(R.id.editText).text.toString()

    @Test
    fun overviewShowsTheRegistrationAndOpensTheTexts() {
        checkInWithStay()
        http("POST", "v3/kids_club/kids", "kid[first_name]=Lena&kid[last_name]=Berger&kid[birthday]=2019-05-04")
        open()
        val overview = overview()

        assertEquals("Alpenrose kids club", overview.text(R.id.headline_text_view))
        // The stay range is shown as the arrival and departure joined by a hyphen.
        assertEquals("2027-07-01-2027-07-08", overview.text(R.id.holiday_interval_button_text))
        assertEquals(listOf("Guardians", "Add guardian", "Kids", "Add kid"),
            listOf(R.id.guardians_header, R.id.add_guardian_button, R.id.kids_header, R.id.add_child_button).map { overview.text(it) })
        assertEquals(emptyList<String>(), overview.names(R.id.guardians_recycler_view))
        assertEquals(listOf("Lena Berger"), overview.names(R.id.kids_recycler_view))
        assertEquals(View.VISIBLE, overview.requireView().findViewById<View>(R.id.consent_layout).visibility)
        assertEquals(View.GONE, overview.requireView().findViewById<View>(R.id.delete_consent_layout).visibility)

        overview.requireView().findViewById<View>(R.id.responsibilities_text_view).performClick()
        // Both links open pages under the server base URL through a view intent started outside
        // the app.
        assertEquals(server.baseUrl() + "pages/kids-club-responsibilities", application.nextStartedActivity.dataString)
        overview.requireView().findViewById<View>(R.id.privacy_text_view).performClick()
        val privacy = application.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(server.baseUrl() + "pages/privacy", privacy.dataString)

        // the stay row opens the stay form
        overview.requireView().findViewById<View>(R.id.holiday_details_button).performClick()
        // The stay form replaces the overview after the click, so the test waits for the current
        // fragment to change.
        waitFor { current() is StayRegistrationFormFragment }
    }

    @Test
    fun guardiansAreAddedEditedAndDeleted() {
        checkInWithStay()
        open()
        overview().requireView().findViewById<View>(R.id.add_guardian_button).performClick()
        var guardian = form(GuardianRegistrationFormFragment::class.java)
        // A new guardian form has no remove button; it is shown only when an existing guardian is
        // opened.
        assertEquals(activity.getString(R.string.kidsregistration_guardian_header), guardian.screenNameTextView.text.toString())
        assertEquals(View.GONE, guardian.removeButton.visibility)

        guardian.type("first_name", "Anna")
        guardian.saveButton.performClick()
        // The wait is on the phone field because its error appears once the failed save's errors
        // are applied. The last name is then checked against the same result.
        waitFor { guardian.field("phone").hasErrorsDisplayed() }
        assertEquals(listOf("must be filled in"), guardian.errors("last_name"))
        assertEquals(emptyList<String>(), guardian.errors("first_name"))
        // The typed first name stays in its field after the failed save.
        assertEquals("Anna", guardian.text("first_name"))

        guardian.type("last_name", "Berger")
        guardian.type("phone", "+43 660 1234")
        guardian.saveButton.performClick()
        var overview = overview()
        assertEquals(listOf("Anna Berger"), overview.names(R.id.guardians_recycler_view))

        // a row opens its filled form: changed and saved
        overview.rows(R.id.guardians_recycler_view).getChildAt(0).performClick()
        guardian = form(GuardianRegistrationFormFragment::class.java)
        assertEquals(View.VISIBLE, guardian.removeButton.visibility)
        assertEquals("+43 660 1234", guardian.text("phone"))
        guardian.type("last_name", "Huber")
        guardian.saveButton.performClick()
        overview = overview()
        assertEquals(listOf("Anna Huber"), overview.names(R.id.guardians_recycler_view))
        // The server stores the joined name, so the edit is checked end to end.
        assertEquals("Anna Huber", serverKidsClub().getAsJsonArray("guardians")[0].asJsonObject.get("name").asString)

        // cancel changes nothing, delete removes it
        overview.rows(R.id.guardians_recycler_view).getChildAt(0).performClick()
        // The overview is looked up again after cancel because the fragment is replaced each time
        // a form closes.
        form(GuardianRegistrationFormFragment::class.java).cancelButton.performClick()
        overview = overview()
        overview.rows(R.id.guardians_recycler_view).getChildAt(0).performClick()
        form(GuardianRegistrationFormFragment::class.java).removeButton.performClick()
        overview = overview()
        assertEquals(emptyList<String>(), overview.names(R.id.guardians_recycler_view))
        assertEquals(0, serverKidsClub().getAsJsonArray("guardians").size())
    }

    /**
     * Fires a left swipe on the row at a position without touch events. The first item decoration
     * is taken as the ItemTouchHelper, its private mCallback field is read by reflection, and
     * onSwiped is called directly with that row's view holder. The row must be laid out, or the
     * view holder is null and !! throws.
     */
    private fun RecyclerView.swipe(position: Int) {
        val helper = getItemDecorationAt(0) as ItemTouchHelper
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
    }

    @Test
    fun kidsAreAddedWithTheirChoicesAndSwipedAway() {
        checkInWithStay()
        open()
        overview().requireView().findViewById<View>(R.id.add_child_button).performClick()
        val kid = form(ChildRegistrationFormFragment::class.java)
        assertEquals(activity.getString(R.string.kidsregistration_children_header), kid.screenNameTextView.text.toString())
        kid.type("first_name", "Lena")
        kid.type("last_name", "Berger")
        kid.date("birthday", 2019, 5, 4)
        // The activities field is a multi-select list; clicking rows 0 and 2 picks the first and
        // third options, which the server later returns as two values.
        val activities = kid.field("activities").view.findViewById<RecyclerView>(R.id.select_recyclerview).laidOut()
        activities.getChildAt(0).performClick()
        activities.getChildAt(2).performClick()
        kid.saveButton.performClick()
        val overview = overview()
        assertEquals(listOf("Lena Berger"), overview.names(R.id.kids_recycler_view))

        // multi-select sent as kid[activities][], the empty photo and allergies not sent
        val id = serverKidsClub().getAsJsonArray("kids")[0].asJsonObject.get("id").asInt
        // The edit endpoint returns the kid's form fields; mapping them from id to value lets each
        // field be checked alone.
        val fields = http("GET", "v3/kids_club/kids/$id/edit").second.getAsJsonArray("fields").associate {
            it.asJsonObject.get("id").asString to it.asJsonObject.get("value")
        }
        // The two picked options come back as a JSON array, which shows that the multi-select was
        // sent as repeated kid[activities][] entries.
        assertEquals("[\"crafts\",\"swimming\"]", fields["activities"].toString())
        assertEquals("2019-05-04", fields["birthday"]!!.asString)
        // Fields left empty are absent from the stored kid rather than stored with empty values.
        assertTrue(fields["photo"] == null && fields["allergies"] == null)

        // swiped away; a second kid, already gone at the server, goes from the list all the same
        http("POST", "v3/kids_club/kids", "kid[first_name]=Paul&kid[last_name]=Berger&kid[birthday]=2021-01-02")
        activity.findViewById<View>(R.id.add_child_button).performClick()
        form(ChildRegistrationFormFragment::class.java).cancelButton.performClick()
        val again = overview()
        // The rebuilt list fills after the click returns, so the test waits until both kids are
        // shown.
        waitFor { again.names(R.id.kids_recycler_view).size == 2 }
        again.rows(R.id.kids_recycler_view).swipe(0)
        waitFor { again.names(R.id.kids_recycler_view) == listOf("Paul Berger") }
        assertEquals(listOf("Paul Berger"), serverKidsClub().getAsJsonArray("kids").map { it.asJsonObject.get("name").asString })
        val paul = serverKidsClub().getAsJsonArray("kids")[0].asJsonObject.get("id").asInt
        // The remaining kid is deleted at the server first, so the next swipe targets a kid that
        // no longer exists there.
        assertEquals(200, http("DELETE", "v3/kids_club/kids/$paul").first)
        again.rows(R.id.kids_recycler_view).swipe(0)
        // The row leaves the list even so, and the activity does not finish.
        waitFor { again.names(R.id.kids_recycler_view).isEmpty() }
        assertFalse(activity.isFinishing)
    }
}
