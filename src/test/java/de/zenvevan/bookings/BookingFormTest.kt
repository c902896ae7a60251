/*
 * Drives the booking form end to end under Robolectric against a local backend server. Before each
 * test, the Realm store, the Volley cache and the user are reset, the server starts on a free
 * port, the base URL is pointed at it, and the user is checked in. openForm reaches the form the
 * way a user would, through the activities list, the details fragment and its bottom button, then
 * starts the captured intent and waits for the field views. Helpers run the main Looper, give
 * views a fixed size so that lists create their rows, and reach chips and dialogs. The tests then
 * read typed values, shown errors and the posted parameters.
 */
package de.zenvevan.bookings

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Field
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.data.user.Account
import de.zenvevan.data.user.User
import de.zenvevan.databinding.ScreenMainDetailsBinding
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.BookingsManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.BookingEditFormActivity
import de.zenvevan.presentation.components.adapters.ActivitiesListAdapter
import de.zenvevan.presentation.components.views.bookings.availabilityActions.ActionView
import de.zenvevan.presentation.components.views.bookings.editableFields.*
import de.zenvevan.presentation.components.views.bookings.fieldOptions.FieldOptionItemView
import de.zenvevan.presentation.components.views.bookings.fieldOptions.FieldOptionsContainerView
import de.zenvevan.presentation.components.views.bookings.fieldOptions.FieldOptionsGroupView
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.ActivityDetailsFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import de.zenvevan.services.webservice.response.BookingsRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.brandConfig.BrandsConfig
import de.zenvevan.utils.notification.NotificationUtils
import io.realm.Realm
import org.joda.time.DateTime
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * The booking form (BookingEditFormActivity) opened by the booking button of an activity's
 * details, against the backend stand-in (hotel Alpenrose checked in): fields, hints, another
 * day's times, the booking request and its errors.
 */
@RunWith(RobolectricTestRunner::class)
class BookingFormTest {
    /**
     * Nullable so that stopServer can run even when the start failed.
     */
    private var server: BackendServer? = null

    @Before
    fun startServer() {
        // Clears stored data from earlier tests; the count of exactly one scheduled booking
        // notification later relies on it.
        Realm.getDefaultInstance().useTransaction { it.deleteAll() }
        // Keeps cached responses from a server of an earlier test from being served.
        VolleyManager.instance().clearCache()
        // No user by default; tests that need a prefilled name set one before they open the form.
        UserManager.user = null
        server = BackendServer.start(0)
        // Set before any request, since the check-in below is the first one.
        BrandsConfig.BASE_URL = URL(server!!.baseUrl())
        // The check-in answers asynchronously; its callback runs on the main Looper, which waitFor
        // drives.
        var checkedIn = false
        HotelManager.checkInUser("10", object : ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN) {
            override fun onSuccess(response: BaseRestResponse) {
                checkedIn = true
            }
        })
        waitFor { checkedIn }
    }

    @After
    fun stopServer() {
        server?.stop()
        UserManager.user = null
    }

    /**
     * Polls for up to 10 s. Each round first runs the main Looper so that posted callbacks fire,
     * then checks the condition, then sleeps 20 ms so that network threads can progress. On
     * time-out, check throws IllegalStateException with "timed out".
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * An exact size of 1080 by 6000 makes lists bind their rows; without layout, getChildAt and
     * findViewHolderForAdapterPosition return null.
     */
    private fun <V : View> V.laidOut(): V = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    /** The form as the booking button of the activity's details starts it, its fields shown. */
    private fun openForm(activityId: Long): BookingEditFormActivity {
        // The intent opens the main navigation on the activities tab.
        val navigation = Robolectric.buildActivity(BaseNavigationActivity::class.java,
            Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.ACTIVITIES, null, null)).setup().get()
        // A lambda, so that the list is looked up again on each poll; it may not exist until the
        // tab's fragment is shown.
        val list = { navigation.findViewById<ExpandableListView?>(R.id.activities_expandable_list_view) }
        // Waits until the activity groups have arrived from the server.
        waitFor { (list()?.expandableListAdapter?.groupCount ?: 0) > 0 }
        val view = list()!!.laidOut()
        val adapter = view.expandableListAdapter as ActivitiesListAdapter
        // The finder returns the group and child index of the activity with that id.
        val (group, child) = ActivitiesManager.findActivityByIdFromGroup(adapter.activitiesGroups, activityId).let { it[0] to it[1] }
        // The flat position counts group headers. Subtracting firstVisiblePosition below turns it
        // into the index of the visible child view.
        val position = view.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child))
        view.performItemClick(view.getChildAt(position - view.firstVisiblePosition), position, activityId)
        val details = { navigation.supportFragmentManager.fragments.filterIsInstance<ActivityDetailsFragment>().firstOrNull()?.view }
        // Reaches the bottom button through the data binding of the details view's first child; it
        // is null until the details exist.
        val button = { details()?.let { DataBindingUtil.getBinding<ScreenMainDetailsBinding>((it as ViewGroup).getChildAt(0)) }?.ctaBottomLayout?.bottomButton }
        // The button gets its listener only once the details have loaded, so a click before that
        // would do nothing.
        waitFor { button()?.hasOnClickListeners() == true }
        button()!!.performClick()
        // Under Robolectric, the click only records the intent, so the form activity is built from
        // it by hand.
        val intent: Intent = shadowOf(navigation).nextStartedActivity
        val form = Robolectric.buildActivity(BookingEditFormActivity::class.java, intent).setup().get()
        // The field views fill in only after the form's data has loaded.
        waitFor { form.fieldViews.isNotEmpty() }
        // Lays out the whole window so that the RecyclerViews inside fields bind their rows.
        form.window.decorView.laidOut()
        return form
    }

    /**
     * getValue throws NoSuchElementException for a field id the form does not have.
     */
    private fun BookingEditFormActivity.field(id: String) = fieldViews.getValue(id)

    /**
     * Casts to the AppCompat dialog; the phone prompt below is a platform AlertDialog and is cast
     * separately.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The chips of the start field: [other days' free times, the day's times]. */
    private fun FieldViewCreator.FieldView.chips(): List<List<FieldOptionItemView>> =
        (view.findViewById<FieldOptionsContainerView>(R.id.optionsContainerLayout)).let { container ->
            (0 until container.childCount).map { container.getChildAt(it) as FieldOptionsGroupView }.map { group ->
                val content = group.findViewById<ViewGroup>(R.id.contentLinearLayout)
                (0 until content.childCount).map { content.getChildAt(it) as FieldOptionItemView }
            }
        }

    /**
     * Clicks the inner layout, the same view whose isClickable and isActivated the tests check.
     */
    private fun FieldOptionItemView.tap() = findViewById<View>(R.id.fieldOptionItemLinearLayout).performClick()

    /**
     * Lays out the list first, because a row that has not been bound has no view holder and !!
     * then fails.
     */
    private fun RecyclerView.tapRow(position: Int) = laidOut().findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun formShowsAViewPerFieldTypeAndHintsWhosePhoneDials() {
        val form = openForm(502)
        assertEquals("Guided mountain hike", form.binding.titleTextView.text.toString())
        assertTrue(form.binding.expandableDetailsView.displayedText.startsWith("Three hours"))
        // Map equality ignores order, so this checks that each field id has its view class, and
        // that no field is added or missing.
        assertEquals(mapOf("heading" to "FieldSectionHeadingView", "starts_at" to "FieldDateTimeView", "persons" to "FieldEditTextView",
            "name" to "FieldEditTextView", "room" to "FieldEditTextView", "departure" to "FieldDateTimeView",
            "separator" to "FieldSectionSeparatorView", "poles" to "FieldSwitchView", "terms" to "FieldSwitchView",
            "allergies" to "FieldSwitchWithTextView", "extras" to "FieldCheckBoxListView", "languages" to "FieldCheckBoxDialogView",
            "pace" to "FieldRadioButtonListView", "source" to "FieldHiddenView"),
            form.fieldViews.mapValues { it.value.javaClass.simpleName })
        assertEquals(View.GONE, form.binding.availabilityErrorTextView.visibility)

        val actions = form.binding.availabilityActionsLayoutContent
        // The phone action comes first and the plain message second.
        val phone = actions.getChildAt(0) as ActionView
        val message = actions.getChildAt(1) as ActionView
        assertEquals("Questions? Call the hiking desk", phone.findViewById<TextView>(R.id.action_label).text.toString())
        assertEquals("Please wear sturdy shoes.", message.findViewById<TextView>(R.id.action_label).text.toString())
        // A message without a phone number shows no icon.
        assertEquals(View.GONE, message.findViewById<View>(R.id.action_icon).visibility)
        phone.findViewById<View>(R.id.action_icon).performClick()
        (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idle() }
        val dial = shadowOf(form).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The scheme-specific part of the tel URI is the number as given.
        assertEquals("+43 6583 8000", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun eachFieldGivesItsValue() {
        // Set before the form opens, so that the name field is prefilled from the account.
        UserManager.user = User().apply { account = Account("Anna", "Berger") }
        val form = openForm(502)
        // The persons field starts at 1, while the empty room field gives null rather than an
        // empty string.
        assertEquals("1", form.field("persons").typedValue)
        assertEquals("Anna Berger", form.field("name").typedValue)
        assertEquals(null, form.field("room").typedValue)
        // The heading gives its text, the separator null, the hidden field its fixed value, and
        // the radio list its preselected option.
        assertEquals("Your hike", form.field("heading").typedValue)
        assertEquals(null, form.field("separator").typedValue)
        assertEquals("app", form.field("source").typedValue)
        assertEquals("easy", form.field("pace").typedValue)

        val terms = form.field("terms").view.findViewById<SwitchMaterial>(R.id.switch_view)
        // A switch gives the strings "false" and "true", not booleans.
        assertEquals("false", form.field("terms").typedValue)
        terms.performClick()
        assertEquals("true", form.field("terms").typedValue)

        val allergies = form.field("allergies").view
        // Once switched on, the switch-with-text field gives the typed text as its value.
        allergies.findViewById<SwitchMaterial>(R.id.switch_view).performClick()
        allergies.findViewById<EditText>(R.id.details_edit_text_view).setText("Nuts")
        assertEquals("Nuts", form.field("allergies").typedValue)

        // Row 1 of extras is "photos"; row 0 is "lunch", as the posted keys below show.
        form.field("extras").view.findViewById<RecyclerView>(R.id.select_recyclerview).tapRow(1)
        assertEquals(listOf("photos"), form.field("extras").multipleTypedValues)

        // The dialog's OK keeps the ticks, Cancel rolls them back to the last confirmed ones.
        val languages = form.field("languages")
        // Opens the dialog, ticks one row, then presses the given button and runs the Looper so
        // that the dialog's handlers take effect.
        fun choose(row: Int, button: Int) {
            languages.view.findViewById<View>(R.id.field_details_layout).performClick()
            val dialog = latestAlert()
            dialog.findViewById<RecyclerView>(R.id.options_recyclerview)!!.tapRow(row)
            dialog.getButton(button).performClick().also { idle() }
        }
        // Row 1 is "en", and the field's label shows its title "English".
        choose(1, DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("en"), languages.multipleTypedValues)
        assertEquals("English", languages.view.findViewById<TextView>(R.id.selected_options_label).text.toString())
        // Cancel after ticking row 2 leaves the confirmed ["en"].
        choose(2, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("en"), languages.multipleTypedValues)
        // Cancel after ticking row 0; opening the dialog again still leaves the value at ["en"].
        choose(0, DialogInterface.BUTTON_NEGATIVE)
        languages.view.findViewById<View>(R.id.field_details_layout).performClick()
        assertEquals(listOf("en"), languages.multipleTypedValues)
    }

    @Test
    fun anotherDayAsksAgainAndRefreshesOnlyTheTimes() {
        val form = openForm(502)
        val start = form.field("starts_at")
        // Two days ahead, a day on which the server has a full slot.
        val fullDay = DateTime.now().plusDays(2)
        start.view.findViewById<EditText>(R.id.dateEditText).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0 and Joda months from 1, hence the minus 1.
        picker.updateDate(fullDay.year, fullDay.monthOfYear - 1, fullDay.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idle() }
        val times = { start.chips()[1].map { it.findViewById<TextView>(R.id.fieldOptionDetailsTextView).text.toString() } }
        // The first chip's title shows the picked day as "EEE dd/MM" in upper case once that day's
        // times have arrived.
        waitFor { start.chips()[1].first().findViewById<TextView>(R.id.fieldOptionTitleTextView).text.toString() == fullDay.toString("EEE dd/MM").uppercase() }
        // The picked day's times under the start-time heading: its full 14:00 is struck through.
        assertEquals(form.getString(R.string.start_time), start.view.findViewById<FieldOptionsContainerView>(R.id.optionsContainerLayout).getChildAt(1)
            .findViewById<TextView>(R.id.titleTextView).text.toString())
        // 10:00 and 14:00, formatted by the app's own formatter, so the test holds under 12-hour
        // and 24-hour locales alike.
        assertEquals(listOf(10, 14).map { UtilsDate.getTimeFormatted(fullDay.withTime(it, 0, 0, 0)) }, times())
        val full = start.chips()[1].last()
        // The full slot is struck through and cannot be clicked.
        assertTrue(full.findViewById<TextView>(R.id.fieldOptionDetailsTextView).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertFalse(full.findViewById<View>(R.id.fieldOptionItemLinearLayout).isClickable)
        // Only the chips changed: the field keeps the day picked, and its time is the chip selected.
        assertTrue(start.typedValue!!.startsWith(fullDay.toString("yyyy-MM-dd")))
        // Exactly one chip is activated, and its time is the time in the field's value.
        assertEquals(listOf(UtilsDate.getTimeFormatted(UtilsDate.stringToDateTime(start.typedValue!!))),
            start.chips()[1].filter { it.findViewById<View>(R.id.fieldOptionItemLinearLayout).isActivated }.map { it.findViewById<TextView>(R.id.fieldOptionDetailsTextView).text.toString() })
    }

    @Test
    fun aFilledFormIsBookedAndListedUnderUpcoming() {
        UserManager.user = User().apply { account = Account("Anna", "Berger") }
        val form = openForm(502)
        val start = form.field("starts_at")
        // Taps the last chip of the first group, one of the other days' free times.
        start.chips()[0].last().tap()
        // Kept to compare with the stored booking's time at the end.
        val startsAt = start.typedValue!!
        form.field("terms").view.findViewById<SwitchMaterial>(R.id.switch_view).performClick()
        form.field("languages").view.findViewById<View>(R.id.field_details_layout).performClick()
        latestAlert().findViewById<RecyclerView>(R.id.options_recyclerview)!!.tapRow(0)
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idle() }

        form.binding.requestButton.performClick()
        // Waits for the success page; the form's scroll view is hidden at the same time.
        waitFor { form.binding.successWebView.visibility == View.VISIBLE }
        assertEquals(View.GONE, form.binding.bookingScrollView.visibility)
        assertTrue(shadowOf(form.binding.successWebView).lastLoadDataWithBaseURL.data.contains("Your guided hike is booked"))
        // Booking sets one local notification; the count is exact because @Before cleared Realm.
        assertEquals(1, DBLocalScheduledNotification().loadAllSchedules(NotificationUtils.Category.BOOKINGS).size)

        var upcoming: List<de.zenvevan.data.booking.Booking<BookableContent>>? = null
        BookingsManager.loadBookings("future", object : ResponseCallbackSimpleImpl<BookingsRestResponse>(CallbackType.BOOKINGS_GET_UPCOMING) {
            override fun onSuccess(response: BookingsRestResponse) {
                upcoming = response.bookings
            }
        })
        waitFor { upcoming != null }
        // single throws unless exactly one upcoming booking has the new code.
        val booked = upcoming!!.single { it.code == form.booking!!.code }
        assertEquals("Guided mountain hike", booked.bookable.title)
        // Compares milliseconds, so a different offset in the text form does not matter.
        assertEquals(UtilsDate.stringToDateTime(startsAt).millis, booked.timeForDisplay!!.millis)
    }

    @Test
    fun anErrorAnswerPromptsRetryOrShowsTheFieldErrors() {
        // Activity 501's request fails because of field errors; no user is set, so the name stays
        // empty.
        val form = openForm(501)
        val name = form.field("name")
        // Only a showing dialog with the retry title counts, so an earlier or a plain dialog is
        // not mistaken for the prompt.
        fun prompt() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && shadowOf(it).title == form.getString(R.string.booking_form_retry_title) }
        form.binding.requestButton.performClick()
        waitFor { prompt() != null }
        val first = prompt()!!
        assertEquals("Please check the marked fields.", shadowOf(first).message.toString())
        // The positive button sends the request again, and that brings a new prompt instance.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idle() }
        waitFor { prompt() != null && prompt() !== first }
        // The negative button closes the prompt and marks the fields with the server's errors.
        prompt()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick().also { idle() }
        val layout = name.view.findViewById<TextInputLayout>(R.id.textInputLayout)
        assertEquals("This field is required.", layout.error.toString())
        // An error shows only while the value is the one it was given for, so typing a name hides
        // it.
        assertTrue(name.hasErrorsDisplayed())
        name.view.findViewById<EditText>(R.id.editText).setText("Anna")
        assertFalse(name.hasErrorsDisplayed())

        // An answer without a booking (unknown availability) is a plain alert.
        form.booking!!.availability!!.id = 9999
        form.requestBooking()
        // Waits for a prompt other than the field-errors one.
        waitFor { prompt() != null && !shadowOf(prompt()).message.contains("marked") }
        prompt()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick().also { idle() }
        // After the negative button, the server's message is shown in a plain alert.
        assertEquals("Unknown availability", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun fieldRules() {
        val form = openForm(501)
        // Builds a bare Field; its errors and options are copied into ArrayLists, and each
        // option's value doubles as its label.
        fun field(id: String, type: String, value: Any? = null, errors: List<String> = emptyList(), options: List<String> = emptyList()) = Field().apply {
            fieldId = id; this.type = type; this.value = value; this.errors = ArrayList(errors)
            this.options = ArrayList(options.map { FieldOption(it, it) })
        }
        // The "photo" id yields the Base64 view even though its type is string.
        assertTrue(FieldViewCreator.with(form, field("photo", "string"), form) is FieldBase64View)
        // An unknown type gives a hidden view that still sends its value.
        assertTrue(FieldViewCreator.with(form, field("unknown", "no_such_type", "x"), form).let { it is FieldHiddenView && it.typedValue == "x" })
        // A text field shows its value as given; a whole number loses only its zero fraction.
        assertEquals(listOf("0043123456789", "2.5", "2"),
            listOf("0043123456789", "2.5", "2.0").map { FieldViewCreator.with(form, field("t", "string", it), form).typedValue })
        val disabled = FieldViewCreator.with(form, field("locked", "string").apply { this.disabled = true }, form)
        assertFalse(disabled.view.findViewById<EditText>(R.id.editText).isEnabled)

        // A date field sends the day, a date and time field the ISO date-time.
        val day = FieldViewCreator.with(form, field("day", "date", "2026-12-20T10:00:00+01:00"), form)
        // A date field cuts a date-time down to the day.
        assertEquals("2026-12-20", day.typedValue)
        // The start field sends seconds 00 and milliseconds .000, followed by an offset or Z.
        assertTrue(form.field("starts_at").typedValue!!.matches(Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:00\\.000([+-]\\d\\d:\\d\\d|Z)")))

        // Errors show while the value is the one they were given for.
        val switch = FieldViewCreator.with(form, field("s", "boolean", "false", listOf("Required")), form)
        // The error shows while the value is still "false", the value it was given for; one click
        // changes the value and hides it.
        assertTrue(switch.hasErrorsDisplayed())
        switch.view.findViewById<SwitchMaterial>(R.id.switch_view).performClick()
        assertFalse(switch.hasErrorsDisplayed())
        // A single-select error shows only while the selected option is the one it was given for:
        // "a" shows it, "b" does not.
        assertTrue(FieldViewCreator.with(form, field("r", "single_select", "a", listOf("Full"), listOf("a", "b")), form).hasErrorsDisplayed())
        assertFalse(FieldViewCreator.with(form, field("r", "single_select", "b", listOf("Full"), listOf("a", "b")), form).hasErrorsDisplayed())
        // An empty multiple select with an error shows it until a row is ticked.
        val checkboxes = FieldViewCreator.with(form, field("c", "multiple_select", null, listOf("Choose one"), listOf("a", "b")), form)
        assertTrue(checkboxes.hasErrorsDisplayed())
        checkboxes.view.findViewById<RecyclerView>(R.id.select_recyclerview).tapRow(0)
        assertFalse(checkboxes.hasErrorsDisplayed())

        // A chip sets the start; tapped again it gives back the stored value.
        val start = form.field("starts_at")
        val stored = start.typedValue
        start.chips()[0].first().tap()
        // The first tap on a chip changes the start value; a second tap on the same chip restores
        // the stored value.
        assertFalse(stored == start.typedValue)
        start.chips()[0].first().tap()
        assertEquals(stored, start.typedValue)

        // Posted keys: a key per value of several, a plain key for a typed value, none when empty.
        val form502 = openForm(502)
        form502.field("extras").view.findViewById<RecyclerView>(R.id.select_recyclerview).tapRow(0)
        form502.field("extras").view.findViewById<RecyclerView>(R.id.select_recyclerview).tapRow(1)
        // Builds the posted parameters for availability 502 from the field values.
        val keys = form502.createParams(502).map { it.name to it.value }
        // A multiple value becomes one "[]" key per chosen option, in row order.
        assertEquals(listOf("lunch", "photos"), keys.filter { it.first == "availability[fields][extras][]" }.map { it.second })
        assertEquals(listOf("availability[id]" to "502"), keys.filter { it.first == "availability[id]" })
        assertTrue(keys.contains("availability[fields][persons]" to "1"))
        // Empty room and name (no user is set here) add no key at all.
        assertFalse(keys.any { it.first == "availability[fields][room]" || it.first == "availability[fields][name]" })
    }
}
