/*
 * Bridges BluetoothGattServerCallback events onto BleGattServer: connection changes, subscription
 * descriptor writes, characteristic writes and reads, and MTU changes are forwarded, while writes
 * and reads are acknowledged through the attached server. attach must be given the opened
 * BluetoothGattServer before any response can be sent. A service-added event releases the
 * ServiceCallback so the server's start can go on.
 */
package app.ble.server

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile

/** Forwards the GATT server's events to [BleGattServer] and answers the requests that need a response. */
@Suppress("DEPRECATION")
internal class ServerCallback(
    serviceProvider: ServiceProvider,
    private val server: BleGattServer,
    private val serviceCallback: ServiceCallback
) : BluetoothGattServerCallback() {
    /**
     * Null until attach is called; while null, respond sends nothing.
     */
    private var gattServer: BluetoothGattServer? = null

    fun attach(gattServer: BluetoothGattServer) {
        this.gattServer = gattServer
    }

    override fun onServiceAdded(status: Int, service: BluetoothGattService) {
        serviceCallback.onServiceAdded()
    }

    override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
        // Connecting and disconnecting states are ignored, and the status argument is not checked.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> server.connectDevice(device)
            BluetoothProfile.STATE_DISCONNECTED -> server.onDisconnect(device)
        }
    }

    override fun onDescriptorWriteRequest(
        device: BluetoothDevice, requestId: Int, descriptor: BluetoothGattDescriptor,
        preparedWrite: Boolean, responseNeeded: Boolean, offset: Int, value: ByteArray
    ) {
        // The write is acknowledged before it is acted on, echoing its offset and value back.
        respond(device, requestId, responseNeeded, offset, value)
        // Only the exact standard enable or disable byte values count; any other value, such as
        // the indication value, is acknowledged but changes nothing.
        if (value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            server.onSubscribe(device, descriptor)
        } else if (value.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
            server.onUnsubscribe(device)
        }
    }

    override fun onCharacteristicWriteRequest(
        device: BluetoothDevice, requestId: Int, characteristic: BluetoothGattCharacteristic,
        preparedWrite: Boolean, responseNeeded: Boolean, offset: Int, value: ByteArray
    ) {
        respond(device, requestId, responseNeeded, offset, value)
        server.onWrite(device, value)
    }

    override fun onCharacteristicReadRequest(
        device: BluetoothDevice, requestId: Int, offset: Int, characteristic: BluetoothGattCharacteristic
    ) {
        server.onRequest(device)
        // A null value reads as empty, and the offset is clamped to the size: a 5-byte value read
        // at offset 7 gives copyOfRange(5, 5), an empty array, instead of throwing.
        val value = characteristic.value ?: ByteArray(0)
        respond(device, requestId, true, offset, value.copyOfRange(offset.coerceAtMost(value.size), value.size))
    }

    override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
        server.onMtuChanged(device, mtu)
    }

    private fun respond(device: BluetoothDevice, requestId: Int, responseNeeded: Boolean, offset: Int, value: ByteArray) {
        if (responseNeeded) {
            // Every response reports GATT_SUCCESS; no error status is ever sent from here.
            gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value)
        }
    }
}
