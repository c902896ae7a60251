package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.isAccountLogged
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel

/**
 * What happens around a login in one context of the app: when the user counts as logged for it,
 * where the app goes then, and what the login screen offers.
 */
interface ContextualLoginBehaviour {
    /**
     * By default a logged account is enough; a context with stricter rules overrides this.
     */
    fun isLoginValidated(user: User): Boolean = user.isAccountLogged()

    fun performNavigationAfterLoginWasValidated(context: Context, user: User)

    /**
     * The validator calls this only for a user who fails isLoginValidated.
     */
    fun toAccountLoginViewModel(user: User): AccountLoginViewModel
}
