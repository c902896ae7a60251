/*
 * Inflates an account header that shows either a logged-in profile with the account name or a
 * not-logged prompt, chosen from the user held by UserManager. Every constructor inflates the
 * layout and calls updateUI once, and callers can call updateUI again to refresh it. A tap on
 * either layout starts the same login flow.
 */
package de.zenvevan.presentation.components.views.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import de.zenvevan.R
import de.zenvevan.extensions.models.firstLoggedProvider
import de.zenvevan.extensions.models.hasLoginProviders
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPreferences
import de.zenvevan.presentation.components.views.CustomFontTextView

class NavigationAccountHeaderView : LinearLayout, View.OnClickListener {

    /**
     * Shared by both layouts through onClick, so a tap on either one starts the same login.
     */
    val accountLoginHandler = AccountLoginValidator(ContextualLoginBehaviourForPreferences())

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        // Attaching to this lets updateUI find the child views later with findViewById.
        val view = LayoutInflater.from(context).inflate(R.layout.navigation_account_header_view, this, true)
        val layoutLoggedProfile = view.findViewById<LinearLayout>(R.id.layout_logged_profile)
        layoutLoggedProfile.setOnClickListener(this)

        val layoutNotLogged = view.findViewById<LinearLayout>(R.id.layout_not_logged)
        layoutNotLogged.setOnClickListener(this)

        updateUI()
    }

    fun updateUI() {
        // With no user, nothing changes and the inflated layout keeps its own visibility.
        UserManager.getUser()?.let { user ->
            if (!hasLoginProviders(user)) {
                // A user without login providers sees neither layout, and the early return leaves
                // the name text unset.
                findViewById<LinearLayout>(R.id.layout_not_logged).visibility = GONE
                findViewById<LinearLayout>(R.id.layout_logged_profile).visibility = GONE
                return
            }
            // A user whose providers include no logged one gets the not-logged prompt, but the
            // name is still written below.
            updateVisibilityForLoggedState(user.loginProviders.firstLoggedProvider() != null)

            val textViewName = findViewById<CustomFontTextView>(R.id.text_view_name)
            textViewName.text =   user.account?.formattedName()
        }
    }

    private fun updateVisibilityForLoggedState(isLogged : Boolean) {
        // The two layouts always get opposite visibilities, so exactly one shows.
        val isNotLoggedVisibility = if (isLogged) GONE else VISIBLE
        val isLoggedVisibility = if (isLogged) VISIBLE else GONE

        findViewById<LinearLayout>(R.id.layout_not_logged).visibility = isNotLoggedVisibility
        findViewById<LinearLayout>(R.id.layout_logged_profile).visibility = isLoggedVisibility
    }

    override fun onClick(v: View) {
        accountLoginHandler.initiateUserLogin(context)
    }
}
