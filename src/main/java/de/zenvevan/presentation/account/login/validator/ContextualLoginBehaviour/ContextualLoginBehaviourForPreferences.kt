package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import de.zenvevan.data.user.User
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.account.profile.AccountProfileActivity

/**
 * Login from the account button: a logged user sees the account profile; the login screen offers
 * all providers.
 */
class ContextualLoginBehaviourForPreferences : ContextualLoginBehaviour {
    /**
     * Uses the default check, so any logged account gets the profile.
     */
    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        context.startActivity(AccountProfileActivity.newIntent(context, user))
    }

    /**
     * No menu, so this login cannot be skipped; only the close button ends it.
     */
    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel =
        AccountLoginViewModel(user.loginProviders)
}
