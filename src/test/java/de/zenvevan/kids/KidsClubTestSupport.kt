package de.zenvevan.kids

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.KidsRegistrationActivity
import de.zenvevan.presentation.account.AccountTestSupport
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import de.zenvevan.presentation.fragments.BaseRegistrationFragment
import de.zenvevan.presentation.fragments.KidsRegistrationOverviewFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse
import org.joda.time.DateTime
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/**
 * The kids club registration as the account screen starts it, for a user checked in at the
 * Alpenrose (hotel 10), against the backend stand-in.
 */
abstract class KidsClubTestSupport : AccountTestSupport() {
    protected lateinit var activity: KidsRegistrationActivity

    /** Checked in at hotel 10, the user loaded (as after the check-in). */
    protected fun checkIn() {
        // Cleared first, so the wait below sees this check-in rather than a hotel left over from
        // earlier.
        HotelManager.checkedHotel = null
        HotelManager.checkInUser("10", ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN))
        waitFor { HotelManager.checkedHotel != null }
        reloadUser()
    }

    protected fun reloadUser() {
        // Cleared first, so the wait sees the freshly loaded user.
        UserManager.user = null
        UserManager.loadUserFromWS(ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.USER_SHOW), null)
        waitFor { UserManager.user != null }
    }

    /** Checked in with the stay registered for the kids club (as the stay form leaves it). */
    protected fun checkInWithStay() {
        checkIn()
        // The stay is posted directly to the server. Reloading the user afterwards lets the app
        // see it.
        http("POST", "v3/stays", "stay[arrival]=2027-07-01&stay[departure]=2027-07-08")
        reloadUser()
    }

    protected fun http(method: String, path: String, body: String? = null): Pair<Int, JsonObject> {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // Bodies of 400+ answers come from errorStream, because inputStream throws for them.
        // Either body must be a JSON object, or parsing fails.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to JsonParser.parseString(stream.reader().readText()).asJsonObject
    }

    /** The registration as the server has it now. */
    protected fun serverKidsClub(): JsonObject = http("GET", "v3/kids_club/consent").second.getAsJsonObject("kids_club")

    protected fun open(): KidsRegistrationActivity {
        activity = startUnlaidOut(KidsRegistrationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), KidsRegistrationActivity::class.java))
        return activity
    }

    /** The registration screen shown now. */
    protected fun current(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.registration_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** The overview once its registration arrived. */
    protected fun overview(): KidsRegistrationOverviewFragment {
        // The overview is shown before its registration arrives; a non-empty headline marks that
        // the data is in.
        waitFor { (current() as? KidsRegistrationOverviewFragment)?.view?.findViewById<TextView>(R.id.headline_text_view)?.text?.isNotEmpty() == true }
        return current() as KidsRegistrationOverviewFragment
    }

    /** The form of that class once its fields arrived. */
    protected fun <T : BaseRegistrationFragment> form(cls: Class<T>): T {
        // fieldsLayout gets its children only once the form's fields arrive.
        waitFor { cls.isInstance(current()) && (current() as BaseRegistrationFragment).let { it.view != null && it.fieldsLayout.childCount > 0 } }
        return cls.cast(current())!!
    }

    /**
     * getValue throws for an unknown field id.
     */
    protected fun BaseRegistrationFragment.field(id: String) = registrationFormPresenter.fieldViews.getValue(id)

    protected fun BaseRegistrationFragment.type(id: String, text: String) =
        field(id).view.findViewById<EditText>(R.id.editText).setText(text)

    /**
     * A field without errors gives an empty list.
     */
    protected fun BaseRegistrationFragment.errors(id: String): List<String> = field(id).field.errors ?: emptyList()

    /** As picked in the date dialog. */
    protected fun BaseRegistrationFragment.date(id: String, year: Int, month: Int, day: Int) =
        (field(id) as FieldDateTimeView).setDate(DateTime(year, month, day, 0, 0))
}
