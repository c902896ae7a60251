package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions

import android.content.Context
import android.content.Intent
import de.zenvevan.presentation.PinboardAddPostActivity

/**
 * What the pinboard does once the user may write (logged as it asks, with a registered profile).
 */
interface PinboardValidatedUserAction {
    /**
     * context is the one the login was started with.
     */
    fun perform(context: Context)
}

/** Opens the add-post form. */
class PinboardValidatedUserActionContextAddPost : PinboardValidatedUserAction {
    override fun perform(context: Context) {
        context.startActivity(Intent(context, PinboardAddPostActivity::class.java))
    }
}

/** Opens the reply to a post (the caller's dialog). */
class PinboardValidatedUserActionContextReply(private val openReply: Runnable) : PinboardValidatedUserAction {
    override fun perform(context: Context) {
        // context is unused; the caller's runnable decides what opens.
        openReply.run()
    }
}
