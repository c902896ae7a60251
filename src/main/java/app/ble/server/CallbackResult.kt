package app.ble.server

/** The outcome of an operation, handed on to its caller's callback. */
interface CallbackResult {
    fun isSuccess(): Boolean

    /**
     * This hands the outcome on to the callback. isSuccess() tells which kind of outcome it is.
     */
    fun dispatchResult()
}
