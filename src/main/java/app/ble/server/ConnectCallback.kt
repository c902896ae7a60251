/*
 * Called with a reason when a client must be dropped; the warning is tagged with the server's
 * hash, then only that device's link is cancelled.
 */
package app.ble.server

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattServer
import org.slf4j.LoggerFactory

/** Refuses a client: logs why and cancels its connection. */
internal class ConnectCallback(
    private val server: BleGattServer,
    private val gattServer: BluetoothGattServer,
    private val device: BluetoothDevice
) {
    operator fun invoke(reason: String) {
        LoggerFactory.getLogger(ConnectCallback::class.java).warn(Logs.logHash(server.hashCode()) + ": " + reason)
        // Disconnects this one device; the GATT server itself stays open for other clients.
        gattServer.cancelConnection(device)
    }
}
