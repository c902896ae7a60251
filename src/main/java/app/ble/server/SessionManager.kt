package app.ble.server

import com.assaabloy.mobilekeys.api.ble.SessionState

/** Owns the sessions a GATT server serves and hears of its lifecycle. */
interface SessionManager {
    fun onServerStarted()

    fun onSessionStateChanged(state: SessionState)

    /**
     * This receives both the client that left and the session state at the moment it left.
     */
    fun onClientDisconnected(address: DeviceAddress, state: SessionState)

    /** The session for this client, or null if there is none for it. */
    fun findSession(address: DeviceAddress): DeviceSession?

    fun release()
}
