package de.zenvevan.utils.doorLockMobileKeys

/**
 * Told by [CustomMobileKeysConnector] how the mobile-keys endpoint stands and what it needs.
 */
interface CustomMobileKeysApiConnectionListener {
    /** The endpoint is set up (keys may have been fetched). */
    fun onEndpointSetUpComplete()

    /** There is no endpoint (never set up, or unregistered). */
    fun onEndpointSetUpInvalid()

    /**
     * Unregistering the endpoint failed.
     */
    fun didUnregisterEndpointFailed()

    /** The endpoint was set up with the invitation code given for this token and reservation. */
    fun confirmEndPointSetupSucceed(userToken: String, reservationNumber: String)

    /**
     * Gets the failed SDK transaction's message, or the exception's text when it has none.
     */
    fun mobileKeysTransactionFailed(message: String)

    /**
     * Asked before scanning while the location permission is missing.
     */
    fun requestLocationPermission()

    /**
     * Asked before scanning while Bluetooth is off.
     */
    fun requestBluetoothEnabled()
}
