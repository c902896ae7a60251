package de.zenvevan.presentation.account.login.validator

import android.content.Context
import de.zenvevan.data.user.User
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviour
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPreferences
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountCanceledLogin
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountDestroyAllObservers
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSkipNotMandatoryLogin
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSuccessfulLoginInEmbeddedWebView
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.UserResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Starts the user's login for a context of the app: a user the behaviour accepts goes straight on
 * (behaviour's navigation), another one to the login screen; this validator then listens for the
 * login's events until the screen is gone. After a successful login the user is reloaded and the
 * behaviour's navigation runs with the reloaded user.
 */
class AccountLoginValidator @JvmOverloads constructor(
    private val contextualLoginBehaviour: ContextualLoginBehaviour = ContextualLoginBehaviourForPreferences()
) {
    /**
     * Held only between starting the login screen and the login's outcome event.
     */
    private var context: Context? = null
    /**
     * Each initiateUserLogin call replaces it, so the event handlers always use the behaviour of
     * the last started login.
     */
    private var behaviour: ContextualLoginBehaviour = contextualLoginBehaviour

    fun initiateUserLogin(context: Context) {
        initiateUserLogin(context, contextualLoginBehaviour)
    }

    /**
     * Without a user (not loaded yet) nothing happens.
     */
    fun initiateUserLogin(context: Context?, behaviour: ContextualLoginBehaviour) {
        context ?: return
        val user = UserManager.user ?: return
        if (behaviour.isLoginValidated(user)) {
            behaviour.performNavigationAfterLoginWasValidated(context, user)
            return
        }
        this.context = context
        this.behaviour = behaviour
        // EventBus throws when an object registers twice, so a second login start while still
        // listening must skip this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        context.startActivity(AccountLoginActivity.newIntent(context, behaviour.toAccountLoginViewModel(user)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessfulLogin(event: EventBusAccountSuccessfulLoginInEmbeddedWebView) {
        // Listening stops first, so one login screen triggers at most one outcome.
        unregister()
        val context = this.context ?: return
        UserManager.loadUserFromWS(object : ResponseCallbackSimpleImpl<UserResponse>(CallbackType.USER_SHOW) {
            override fun onSuccess(response: UserResponse) {
                // Navigation runs only if the reloaded user passes the behaviour's check;
                // otherwise the user stays where they are.
                val user: User = response.user ?: return
                if (behaviour.isLoginValidated(user)) {
                    behaviour.performNavigationAfterLoginWasValidated(context, user)
                }
            }
        }, null)
    }

    /**
     * A skipped optional login goes on as a validated one, with the user as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkippedLogin(event: EventBusAccountSkipNotMandatoryLogin) {
        unregister()
        val context = this.context ?: return
        // Without a user nothing happens.
        UserManager.user?.let { behaviour.performNavigationAfterLoginWasValidated(context, it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCanceledLogin(event: EventBusAccountCanceledLogin) {
        // A canceled login only stops listening; no navigation follows.
        unregister()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyAllObservers(event: EventBusAccountDestroyAllObservers) {
        unregister()
    }

    private fun unregister() {
        // Several events end in here, so the check makes repeated calls do nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
