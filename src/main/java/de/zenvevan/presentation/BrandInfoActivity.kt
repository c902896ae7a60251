/*
 * Hosts the brand info screen in a sliding two-pane layout, with the brand info fragment on the
 * left and an account button. On a fresh start it fetches the user and wires the button when the
 * response arrives; after recreation it reuses UserManager.user. Resume and every back stack
 * change re-run updateNavigationBarUI, which toggles the up arrow and the button's visibility from
 * the same flag. Closing the details pane clears the right back stack and tells the fragments it
 * closed.
 */
package de.zenvevan.presentation

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import de.zenvevan.R
import de.zenvevan.data.user.User
import de.zenvevan.extensions.delegateClosedStateOfDetailsPaneInSlidingLayout
import de.zenvevan.extensions.models.hasLoginProviders
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPreferences
import de.zenvevan.presentation.fragments.BrandInfoFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.GAUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI

class BrandInfoActivity : SlidingPaneActivity(), SlidingPaneActivity.OnDetailsSlidingListener,
    FragmentManager.OnBackStackChangedListener {

    private val accountLoginHandler = AccountLoginValidator(ContextualLoginBehaviourForPreferences())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.brand_info_activity)
        Utils.setActivityToClearLatter(this)

        setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
        setOnDetailsSlidingListener(this)

        supportFragmentManager.addOnBackStackChangedListener(this)

        // A null state means a fresh start, so the left fragment is added only then; after
        // recreation the fragment manager restores it, and adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            val brandInfoFragment = BrandInfoFragment()
            addLeftContent(brandInfoFragment, backStack = false)

            // On a fresh start the account button's click listener is attached only when this
            // request succeeds, so a failed request leaves it without one.
            requestUserAccountInfo()
        } else {
            // Recreation skips the network call and builds the button from the user UserManager
            // already holds.
            setupUserAccountButton(UserManager.user)
        }

        GAUtils.trackScreenName("Brand Start Screen", this)
    }

    override fun onResume() {
        super.onResume()

        updateNavigationBarUI()
    }

    //region OnDetailsSlidingListener methods implementation
    override fun onDetailsSlidingStateChanged(isDetailsPaneVisible: Boolean) {
        // Only the closing transition does anything; opening the pane is ignored here.
        if (!isDetailsPaneVisible) {
            clearRightFragmentBackStack()
            val fragments = supportFragmentManager.fragments
            fragments.delegateClosedStateOfDetailsPaneInSlidingLayout()
        }
    }
    //endregion

    //region OnBackStackChangedListener method implementation
    override fun onBackStackChanged() {
        updateNavigationBarUI()
    }
    //endregion


    private fun updateNavigationBarUI() {
        // The same flag drives the up arrow and the account button, so the two are never shown
        // together.
        val backStatedValid = validateBackStackForUpNavigation()

        supportActionBar?.setDisplayHomeAsUpEnabled(backStatedValid)
        UtilsGUI.changeStatusBarColor(this, R.color.app_primary_darker_color)

        updateUserAccountButtonVisibility(UserManager.user, backStatedValid)
    }

    // region User Account Image View
    private fun requestUserAccountInfo() {
        Utils.showLoadingDialog(this)
        UserManager.showUser(BrandInfoResponseHandler(CallbackType.USER_SHOW))
    }

    private fun setupUserAccountButton(user: User?) {
        updateUserAccountButtonVisibility(user, validateBackStackForUpNavigation())
        val userAccountImageView = findViewById<ImageView>(R.id.account_info_image_view)
        userAccountImageView.setOnClickListener {
            accountLoginHandler.initiateUserLogin(this)
        }
    }

    private fun updateUserAccountButtonVisibility(user: User?, isUpNavigationEnabled: Boolean) {
        val userAccountImageView = findViewById<ImageView>(R.id.account_info_image_view)
        // Example: a user with login providers and up navigation off gives VISIBLE; up navigation
        // on, a null user, or a user without login providers each give GONE.
        val showUserAccount = !isUpNavigationEnabled && user != null && user.hasLoginProviders()
        userAccountImageView.visibility = if (showUserAccount) View.VISIBLE else View.GONE
    }

    /**
     * Declared inner so it can call setupUserAccountButton on this activity.
     */
    private inner class BrandInfoResponseHandler(requestType: CallbackType) :
        BaseActivity.BaseResponseHandler<BaseRestResponse>(requestType) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            if (callbackType == CallbackType.USER_SHOW) {
                // A response that is not a UserResponse yields a null user, which hides the button
                // but still attaches its click listener.
                val user = (response as? UserResponse)?.user
                setupUserAccountButton(user)
            }
            return false
        }
    }
    // endregion
}
