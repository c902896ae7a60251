package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import android.content.Intent
import de.zenvevan.R
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.hasManadatoryLoginProvidersForPinboard
import de.zenvevan.extensions.models.isAccountLogged
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions.PinboardValidatedUserAction

/**
 * Login before writing on the pinboard: when providers are flagged for the pinboard, one of them
 * must be logged (the login offers only those); else any logged provider, or none to offer, will
 * do, and the login offers all providers and may be skipped. Then an unregistered pinboard profile
 * is registered first (PinboardProfileActivity), a registered one runs the action.
 */
class ContextualLoginBehaviourForPinboard(private val action: PinboardValidatedUserAction) : ContextualLoginBehaviour {

    override fun isLoginValidated(user: User): Boolean {
        // As soon as one provider is flagged, only the flagged-provider check decides.
        if (user.loginProviders.any { it.pinboardMandatory }) {
            return user.hasManadatoryLoginProvidersForPinboard()
        }
        // A user with no providers at all counts as validated, since there is nothing to log into.
        return user.isAccountLogged() || user.loginProviders.isEmpty()
    }

    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        // A missing profile counts as unregistered.
        if (user.pinboardProfile?.isRegistered == true) {
            action.perform(context)
        } else {
            context.startActivity(Intent(context, PinboardProfileActivity::class.java))
        }
    }

    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel {
        val flagged = user.loginProviders.filter { it.pinboardMandatory }
        return if (flagged.isNotEmpty()) {
            // No skip menu here: a flagged provider makes the login mandatory.
            AccountLoginViewModel(ArrayList(flagged))
        } else {
            AccountLoginViewModel(user.loginProviders, menuResId = R.menu.account_login_skip_menu)
        }
    }
}
