package de.zenvevan.presentation.account.login.validator

import android.content.Context
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviour

/**
 * Starts the user's login for a context (placeholder: the login screens come with the account
 * issue).
 */
class AccountLoginValidator(private val contextualLoginBehaviour: ContextualLoginBehaviour) {
    fun initiateUserLogin(context: Context) {
    }
}
