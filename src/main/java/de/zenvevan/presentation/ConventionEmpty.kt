/*
 * Lets the user enter a convention before checking in. onCreate fetches the user's conventions.
 * When none come back, a code-entry layout is shown. Otherwise a list is shown with a code field
 * and a login button beside it. A picked convention, or one returned by a code login, goes through
 * enterConvention. There the convention is stored as selected and the user is checked in to its
 * hotel. One handler routes each answer by callback type: conventions to the layout, a login to
 * the check-in, a check-in to the main navigation.
 */
package de.zenvevan.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.Convention
import de.zenvevan.databinding.ScreenConventionCodeBinding
import de.zenvevan.databinding.ScreenConventionCodeConventionsBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.managers.ConventionsManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.ConventionRestResponse
import de.zenvevan.services.webservice.response.ConventionsRestResponse
import de.zenvevan.utils.Utils

/**
 * Convention login before a check-in (started instead of the hotels list when the application
 * info asks for it): the user's conventions to pick from, or a convention code to enter. The
 * convention picked or logged in to is selected, its hotel checked in and the main navigation
 * opened on the CONVENTION tab.
 */
class ConventionEmpty : BaseActivity() {
    enum class SCREEN_TYPE {
        CONVENTION_LOGIN_UP_NAVIGATION
    }

    /**
     * Read on first use, when the toolbar is set up. It is null when the intent carries no title.
     */
    private val screenTitle by lazy { intent.getStringExtra(Utils.EXTRA_SCREEN_TITLE) }

    /**
     * No layout is set here. The content view is chosen only when the conventions answer arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.showLoadingDialog(this)
        ConventionsManager.getUserConventions(ConventionResponseHandler(CallbackType.CONVENTION_USER))
    }

    /**
     * No retry view here: a failure is shown in an alert.
     */
    override fun shouldDisplayNetworkErrorRetryView(): Boolean = false

    /**
     * The content view depends on whether the list is empty. Both layouts give a code field that
     * sends on the done key, and only the list layout adds a login button.
     */
    private fun showConventions(conventions: List<Convention>) {
        if (conventions.isEmpty()) {
            DataBindingUtil.setContentView<ScreenConventionCodeBinding>(this, R.layout.screen_convention_code)
            setupUpTitleToolbar(screenTitle)
            findViewById<TextView>(R.id.textView).setText(R.string.convention_code_title)
            setupCodeField(findViewById(R.id.conventionCode))
        } else {
            DataBindingUtil.setContentView<ScreenConventionCodeConventionsBinding>(this, R.layout.screen_convention_code_conventions)
            setupUpTitleToolbar(screenTitle)
            findViewById<TextView>(R.id.textView2).setText(R.string.convention_list_title)
            val listView = findViewById<ListView>(R.id.listView)
            listView.adapter = ConventionsAdapter(conventions)
            // The click position indexes into the same list the adapter shows.
            listView.setOnItemClickListener { _, _, position, _ -> enterConvention(conventions[position]) }
            val codeField = findViewById<EditText>(R.id.conventionCode)
            setupCodeField(codeField)
            val loginButton = findViewById<Button>(R.id.loginBtn)
            loginButton.setText(R.string.convention_code_send)
            // The button sends the field's text as it stands, and sendConventionCode trims it.
            loginButton.setOnClickListener { sendConventionCode(codeField.text.toString()) }
        }
    }

    /**
     * The keyboard's done key sends the code.
     */
    private fun setupCodeField(codeField: EditText) {
        codeField.setHint(R.string.convention_code_hint)
        codeField.imeOptions = EditorInfo.IME_ACTION_DONE
        // Returning true consumes the done action. Any other editor action returns false and keeps
        // its default behaviour.
        codeField.setOnEditorActionListener { field, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendConventionCode(field.text.toString())
                true
            } else {
                false
            }
        }
    }

    private fun sendConventionCode(code: String) {
        Utils.showLoadingDialog(this)
        // Surrounding spaces are dropped, so " ABC " is sent as "ABC". An empty code is still
        // sent.
        ConventionsManager.logInConvention(code.trim(), ConventionResponseHandler(CallbackType.CONVENTION_LOG_IN))
    }

    /**
     * The convention becomes the selected one and the user is checked in to its hotel.
     */
    private fun enterConvention(convention: Convention) {
        // The convention is stored as selected before the check-in request is sent.
        ConventionsManager.selectedConvention = convention
        Utils.showLoadingDialog(this)
        HotelManager.checkInUser(convention.hotelId.toString(), ConventionResponseHandler(CallbackType.HOTEL_CHECK_IN))
    }

    private fun openMainNavigationOnConvention() {
        // Opens the main navigation on the CONVENTION tab without extras. Finishing removes this
        // screen from the back stack.
        startActivity(Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.CONVENTION, null, null))
        Utils.closeCachedActivity()
        finish()
    }

    private inner class ConventionResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType) {
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            // The casts rely on each callback type having its matching response type, for example
            // CONVENTION_USER with ConventionsRestResponse.
            when (callbackType) {
                CallbackType.CONVENTION_USER -> showConventions((response as ConventionsRestResponse).conventions)
                // A login answer without a convention does nothing further.
                CallbackType.CONVENTION_LOG_IN -> (response as ConventionRestResponse).convention?.let { enterConvention(it) }
                CallbackType.HOTEL_CHECK_IN -> openMainNavigationOnConvention()
                else -> {}
            }
            return true
        }
    }

    private inner class ConventionsAdapter(private val conventions: List<Convention>) : BaseAdapter() {
        override fun getCount() = conventions.size

        override fun getItem(position: Int) = conventions[position]

        /**
         * Row ids are the conventions' own ids.
         */
        override fun getItemId(position: Int) = conventions[position].id

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled rows are reused, so every field of the row is rebound on each call.
            val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.convention_list_item, parent, false)
            val convention = conventions[position]
            view.findViewById<TextView>(R.id.conventionName).text = convention.name
            // Uses the first image's twoToOne_L URL, or null when the convention has no images.
            view.findViewById<ImageView>(R.id.image).loadUrlImage(convention.images?.firstOrNull()?.twoToOne_L)
            val aboutButton = view.findViewById<ImageButton>(R.id.aboutButton)
            // Not focusable, so that a tap on the row still selects the convention.
            aboutButton.isFocusable = false
            aboutButton.setImageResource(android.R.drawable.ic_dialog_info)
            // The listener is set again on every bind, so a recycled row shows the convention now
            // in that row.
            aboutButton.setOnClickListener {
                Utils.showOkAlertDialog(this@ConventionEmpty, convention.name, convention.description, null)
            }
            return view
        }
    }
}
