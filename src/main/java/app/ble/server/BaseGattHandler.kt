package app.ble.server

import android.bluetooth.BluetoothManager
import android.content.Context

/** Base of the GATT handlers: holds the config, the Bluetooth manager and the session manager. */
abstract class BaseGattHandler(
    protected val serviceProvider: ServiceProvider,
    protected val context: Context,
    protected val bleProperties: GattConfig,
    protected val serviceDefinition: ServiceDefinition
) {
    /**
     * This is resolved at construction. If the lookup returns null, the cast throws before any
     * handler method can run.
     */
    protected val bluetoothManager = ServiceLookup(context)(Context.BLUETOOTH_SERVICE) as BluetoothManager
    protected val sessionManager: SessionManager = serviceProvider.sessionManager()

    /** Opens the server and adds the services; false if it could not be opened. */
    abstract fun start(): Boolean

    abstract fun close(): Boolean

    abstract fun onTimeout(hasSessions: Boolean)

    abstract fun notifyClient(address: String, data: ByteArray): Boolean

    /** Reopens the server for the sessions that remain. */
    fun resetConnection() {
        // close() runs first so that start() opens a fresh server. The Boolean results of both
        // calls are ignored here.
        close()
        start()
    }
}
