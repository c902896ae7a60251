package de.zenvevan.services.callbacks

import de.zenvevan.utils.Utils

/**
 * Answer of a database load for the same callback a web request uses: the loader calls
 * processData on its thread, then delivers the result to the callback on the main thread.
 */
abstract class DataBaseCallback<T>(responseCallback: ResponseCallback<*>) {
    /**
     * Unchecked: the callback passed in must take T. Otherwise the ClassCastException appears
     * inside its onSuccess.
     */
    @Suppress("UNCHECKED_CAST")
    private val responseCallback = responseCallback as ResponseCallback<T>

    abstract fun processData(response: T)

    /**
     * Hands the loaded data to the callback's onSuccess on the main thread.
     */
    fun deliverResponseOnMainThread(response: T) {
        // processData has already run on the caller's thread. Only delivery is posted.
        Utils.runOnUIThread { responseCallback.onSuccess(response) }
    }

    fun deliverResponseErrorOnMainThread(response: T) {
        // Database errors always report DEFAULT.
        Utils.runOnUIThread { responseCallback.onError(response, ResponseCallback.CustomErrorType.DEFAULT) }
    }
}
