/*
 * Shows a user's account profile: name fields, the logged-on provider, optional pinboard, tui_blue
 * and kids-club sections, account links and a logout button. The starting User comes from the
 * intent extra written by newIntent and is passed to updateUI, which rebuilds every section and
 * stores that user in the user field. Each onResume, and each cancelled return from kids
 * registration, requests the user again. AccountProfileResponseHandler routes that reply back into
 * updateUI. Logout runs on a background thread, and its reply goes through userAccountUpdated,
 * which refreshes the screen and then finishes it.
 */
package de.zenvevan.presentation.account.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.R
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.firstLoggedProvider
import de.zenvevan.extensions.models.hasManadatoryLoginProvidersForPinboard
import de.zenvevan.extensions.models.isAccountLogged
import de.zenvevan.extensions.models.getCurrentStayForHotel
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PinboardManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.KidsRegistrationActivity
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.components.adapters.AccountLinksAdapter
import de.zenvevan.presentation.components.views.AccountFieldView
import de.zenvevan.presentation.components.views.AccountInfoView
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.database.managers.DBNavigationEnabledTypes
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.TuiBlueAccountLinksUtils
import de.zenvevan.utils.Utils

class AccountProfileActivity : BaseActivity() {

    /**
     * Holds the user last shown. Each updateUI call reassigns it, and updateLinksLayout and
     * logOutButtonClicked read it, so it has to be set before either of them runs.
     */
    lateinit var user: User
    private lateinit var kidsClubProfileButton: AccountInfoView
    private lateinit var linksAdapter: AccountLinksAdapter
    private lateinit var linksRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout through data binding but throws the binding away; views are then
        // found with findViewById, so this has to run before any lookup below.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.account_profile_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val customTitle = findViewById<CustomFontTextView>(R.id.customTitleToolBar)
        customTitle.text = getString(R.string.account)

        kidsClubProfileButton = findViewById(R.id.account_kids_club_profile)
        linksRecyclerView = findViewById(R.id.links_recycler_view)

        // A missing extra, or one that is not a User, falls back to a default-constructed User, so
        // the screen still renders.
        val user: User = (intent.getSerializableExtra(EXTRA_USER_KEY) as? User) ?: User()
        this.user = user
        updateUI(user)
        // Reads UserManager.user, not the intent user passed to updateUI above.
        showAddStayIfNecessary()
    }

    /**
     * Repaints every section from the given user. It runs on create and for each USER_SHOW or
     * non-null logout reply, so every step here must be safe to repeat.
     */
    private fun updateUI(user: User) {
        this.user = user
        val account = user.account
        findViewById<AccountFieldView>(R.id.account_field_first_name)
            .update(getString(R.string.account_first_name), account?.firstName)

        findViewById<AccountFieldView>(R.id.account_field_last_name)
            .update(getString(R.string.account_last_name), account?.lastName)

        // When this is null, the logged-on field gets a null value and logout is disabled further
        // down.
        val loggedProvider = user.loginProviders.firstLoggedProvider()
        findViewById<AccountFieldView>(R.id.account_field_logged_on)
            .update(getString(R.string.account_logged_on), loggedProvider?.name)

        specialHandlingForTuiBlueProvider(loggedProvider)
        togglePinboardProfileLayoutDisplay(user)

        val tooggleLogOut: Boolean = loggedProvider != null
        findViewById<Button>(R.id.logout_button).isEnabled = tooggleLogOut
        // Each refresh sets a new listener, which replaces the previous one rather than adding to
        // it.
        findViewById<Button>(R.id.logout_button).setOnClickListener { logOutButtonClicked() }

        // Both setups run on every refresh, and setupLinksLayout builds a new adapter each time.
        setupKidsRegistrationLayout()
        setupLinksLayout()
    }

    private fun setupKidsRegistrationLayout() {
        // Loads the enabled navigation types from the local database on whatever thread updateUI
        // runs on. Only kidsClubEnabled is used.
        val navigationTypes = DBNavigationEnabledTypes().loadNavigationEnabledTypes()

        if (navigationTypes.kidsClubEnabled) {
            kidsClubProfileButton.update(getString(R.string.kidsregistration_overview_header), R.drawable.menu_pinboard_ic)
            kidsClubProfileButton.setOnClickListener { startKidsRegistrationActivity() }
            kidsClubProfileButton.visibility = View.VISIBLE
        } else {
            kidsClubProfileButton.visibility = View.GONE
        }
    }

    private fun setupLinksLayout() {
        linksAdapter = AccountLinksAdapter(this)
        linksRecyclerView.layoutManager = LinearLayoutManager(this)
        linksRecyclerView.adapter = linksAdapter
        updateLinksLayout()
    }

    private fun updateLinksLayout() {
        // A user with no account, or an account whose links are null, gets an empty list, so the
        // adapter is never given null.
        val links = user.account?.links ?: arrayListOf()
        linksAdapter.updateDataSet(links)
        linksRecyclerView.adapter = linksAdapter
    }

    private fun logOutButtonClicked() {
        Utils.showLoadingDialog(this)
        // The pinboard cache clear and the logout request both run off the UI thread, after the
        // loading dialog has been shown on it.
        Thread {
            PinboardManager.clearCache()
            // Logs out the provider found at click time. The reply comes back through the handler
            // as USER_ACCOUNT_LOGOUT.
            UserManager.requestUserLoginProviderLogout(
                AccountProfileResponseHandler(CallbackType.USER_ACCOUNT_LOGOUT),
                user.loginProviders.firstLoggedProvider()
            )
        }.start()
    }

    /**
     * If the reply has no user, the screen stays open and unchanged. Otherwise it repaints the
     * screen and finishes the activity.
     */
    private fun userAccountUpdated(user: User?) {
        user?.let { u ->
            updateUI(u)
            finish()
        }
    }


    private fun togglePinboardProfileLayoutDisplay(user: User) {
        val displayRelated = user.hasManadatoryLoginProvidersForPinboard()

        if (displayRelated) {
            findViewById<LinearLayout>(R.id.pinboard_profile_layout).visibility = View.VISIBLE
            findViewById<AccountInfoView>(R.id.account_info_view_pinboard_profile)
                .update(resources.getString(R.string.prefs_pinboard_profile), R.drawable.ic_supervisor_account)
            findViewById<AccountInfoView>(R.id.account_info_view_pinboard_profile)
                .setOnClickListener { Utils.startClassActivity(this, PinboardProfileActivity::class.java, true) }
        } else {
            findViewById<LinearLayout>(R.id.pinboard_profile_layout).visibility = View.GONE
        }
    }

    private fun specialHandlingForTuiBlueProvider(loginProvider: LoginProvider?) {
        // contentEquals compares the slug's characters with "tui_blue". A null provider or null
        // slug gives false, which hides the section.
        val isTUILogged = loginProvider?.slug?.contentEquals("tui_blue") ?: false

        if (isTUILogged) {
            findViewById<AccountInfoView>(R.id.account_info_my_data)
                .update(getString(R.string.my_profile_data), R.drawable.menu_pinboard_ic)
            findViewById<AccountInfoView>(R.id.account_info_my_data)
                .setOnClickListener { TuiBlueAccountLinksUtils.handleMyDataAction(this) }

            findViewById<AccountInfoView>(R.id.account_info_change_password)
                .update(getString(R.string.change_password), R.drawable.ic_lock_black)
            findViewById<AccountInfoView>(R.id.account_info_change_password)
                .setOnClickListener { TuiBlueAccountLinksUtils.handleChangePasswordAction(this) }

            findViewById<LinearLayout>(R.id.tui_blue_info_layout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.tui_blue_info_layout).visibility = View.GONE
        }
    }

    /**
     * One class serves both requests. The callbackType given at construction decides which branch
     * handleSuccess takes.
     */
    private inner class AccountProfileResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<UserResponse>(requestType) {

        override fun handleSuccess(response: UserResponse?): Boolean {
            when (callbackType) {
                CallbackType.USER_ACCOUNT_LOGOUT -> {
                    // The screen is refreshed and finished before cookies are cleared through the
                    // main-thread helper.
                    this@AccountProfileActivity.userAccountUpdated(response?.user)
                    Utils.clearCookiesFromMainThread()
                }

                // Refresh only. A reply without a user leaves the current UI as it is.
                CallbackType.USER_SHOW -> {
                    response?.user?.let { this@AccountProfileActivity.updateUI(it) }
                }

                else -> {}
            }
            // Returns false for every callback type, including the ignored ones.
            return false
        }
    }

    private fun startKidsRegistrationActivity() {
        // Request code 1 is the value onActivityResult checks to recognise a return from kids
        // registration.
        startActivityForResult(Intent(this, KidsRegistrationActivity::class.java), 1)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, including just after onCreate. On success, the
        // user taken from the intent is replaced by the copy from the web service.
        UserManager.loadUserFromWS(AccountProfileResponseHandler(CallbackType.USER_SHOW), null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a cancelled result with request code 1 reloads here. For example, RESULT_OK with
        // code 1 skips this branch, but onResume still reloads when the activity comes back.
        if (Activity.RESULT_CANCELED == resultCode && requestCode == 1) {
            // From kids registration activity
            UserManager.loadUserFromWS(AccountProfileResponseHandler(CallbackType.USER_SHOW), null)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val EXTRA_USER_KEY = "extra.user.key"

        /**
         * Stores the user under EXTRA_USER_KEY, which onCreate reads back with
         * getSerializableExtra.
         */
        fun newIntent(context: Context, user: User): Intent {
            return Intent(context, AccountProfileActivity::class.java).apply {
                putExtra(EXTRA_USER_KEY, user)
            }
        }
    }

    private fun showAddStayIfNecessary() {
        // Acts only when UserManager holds a user who is logged into an account and has no current
        // stay at the checked hotel. In that case it opens the url of the "add_stay" link, and a
        // missing link does nothing.
        UserManager.user?.let { user ->
            val checkedHotel = HotelManager.getCheckedHotel()
            if (user.isAccountLogged() &&
                user.getCurrentStayForHotel(checkedHotel) == null) {
                val userLink = UserManager.getUserLinkForKey("add_stay")
                userLink?.let { Utils.browseWebPage(this, it.url) }
            }
        }
    }
}
