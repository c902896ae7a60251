package de.zenvevan.utils.doorLockMobileKeys.service

/**
 * Answer of a [DoorLockService] request: the parsed response, or the failure with the server's
 * message and the HTTP status (null when no answer came).
 */
abstract class DoorLockServiceCompletionHandler<T> {
    abstract fun requestSucceeded(response: T)

    abstract fun requestFailed(message: String?, errorCode: Int?)
}
