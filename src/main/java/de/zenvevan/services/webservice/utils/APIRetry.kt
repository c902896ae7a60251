package de.zenvevan.services.webservice.utils

import android.os.Handler
import android.os.Looper
import de.zenvevan.presentation.ShoppingCartActivity
import de.zenvevan.services.callbacks.ResponseCallback

/**
 * Runs the handling of a failed call: at once for a plain error answer (DEFAULT) or a failed
 * authentication; for the others (no connection, time out, server unavailable) after
 * ShoppingCartActivity.WAIT_UNTIL_CALL_TIME on the main thread, with the progress bar shown
 * meanwhile.
 */
class APIRetry(private val showLoading: () -> Unit, private val hideLoading: () -> Unit) {
    /**
     * Bound to the main looper, so the delayed action and hideLoading run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun retryCall(customErrorType: ResponseCallback.CustomErrorType, action: () -> Unit) {
        // Cancels any call still waiting, so at most one delayed call is pending at a time.
        stopRetry()
        when (customErrorType) {
            // These run at once with no loading shown, since waiting would not change the outcome.
            ResponseCallback.CustomErrorType.DEFAULT, ResponseCallback.CustomErrorType.AUTHENTICATION_FAILED -> action()
            else -> {
                showLoading()
                val runnable = Runnable {
                    // Cleared before action runs, so a retryCall or stopRetry made from inside
                    // action never touches this finished runnable.
                    pending = null
                    hideLoading()
                    action()
                }
                pending = runnable
                handler.postDelayed(runnable, ShoppingCartActivity.WAIT_UNTIL_CALL_TIME)
            }
        }
    }

    /**
     * Drops a waiting call (the screen is gone).
     */
    fun stopRetry() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
