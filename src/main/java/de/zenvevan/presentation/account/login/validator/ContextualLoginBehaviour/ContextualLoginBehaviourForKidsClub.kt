/*
 * Implements the kids-club variant of ContextualLoginBehaviour. After a validated login it opens
 * KidsRegistrationActivity, and it builds the login view model from the user's login providers
 * alone.
 */
package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import android.content.Intent

import de.zenvevan.data.user.User
import de.zenvevan.presentation.KidsRegistrationActivity
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel

class ContextualLoginBehaviourForKidsClub : ContextualLoginBehaviour {
    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        context.startActivity(Intent(context, KidsRegistrationActivity::class.java))
    }

    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel =
        AccountLoginViewModel(user.loginProviders)
}
