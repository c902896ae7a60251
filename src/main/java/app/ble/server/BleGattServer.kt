/*
 * Runs an Android BLE GATT server that serves one client at a time and passes its traffic to a
 * per-device session. start opens the server and registers one primary service per configured
 * index. connectDevice binds a device to a session from sessionManager. Later callbacks for
 * subscribe, write, request, MTU and disconnect are ignored unless a client is held and the
 * caller's address matches it. Written bytes go into the session, and any pending reply is sent as
 * a notification on the characteristic recorded at subscribe time. Every change to sessionState is
 * reported to sessionManager.
 */
package app.ble.server

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.content.Context

import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.common.tools.HexUtils

import java.util.UUID
import java.util.concurrent.Semaphore

import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Suppress("DEPRECATION")
internal class BleGattServer(
    serviceProvider: ServiceProvider,
    context: Context,
    bleProperties: GattConfig,
    serviceDefinition: ServiceDefinition
) : BaseGattHandler( serviceProvider, context, bleProperties, serviceDefinition )
{
    // The single client currently served, together with its session.
    private data class ClientLink(
        val address: DeviceAddress,
        val device: BluetoothDevice,
        val session: DeviceSession
    )

    private val log: Logger = LoggerFactory.getLogger(BleGattServer::class.java)!!

    /**
     * Null until start succeeds and again after close; every public operation checks it first.
     */
    private var gattServer: BluetoothGattServer? = null
    private var gattCallback: ServerCallback? = null
    /**
     * serviceUuid and characteristicUuid are set only in onSubscribe, and notifyClient uses them
     * to find the characteristic to notify on.
     */
    private var serviceUuid: UUID? = null
    private var characteristicUuid: UUID? = null
    private var connectedClient: ClientLink? = null
    /**
     * The setter forwards every assignment to sessionManager, including repeated equal values, so
     * the order of assignments below is what sessionManager observes.
     */
    private var sessionState: SessionState = SessionState.CLOSED
        private set(value) {
            field = value
            sessionManager.onSessionStateChanged(value)
        }

    /**
     * Only the device changes, so the isSubscribed flag set on the shared address object survives
     * the copy.
     */
    private fun storeClient(client: ClientLink, device: BluetoothDevice) {
        connectedClient = client.copy(device = device)
    }

    /**
     * TRANSMIT is set before the notification is sent. With nothing pending, the state becomes
     * RECEIVE and nothing is sent.
     */
    private fun sendPendingData(session: DeviceSession, address: String) {
        if (session.hasPendingData()) {
            sessionState = SessionState.TRANSMIT
            notifyClient(address, session.pendingData())
        } else {
            sessionState = SessionState.RECEIVE
        }
    }

    /**
     * The descriptor the client wrote identifies which characteristic and service notifications
     * must go to. This matters because start may register several services.
     */
    fun onSubscribe(device: BluetoothDevice, descriptor: BluetoothGattDescriptor) {
        log.trace(cmccmm.b0426Ц0426ЦЦ0426Ц("", 'O', '\u0004'))
        val client = connectedClient
        if (client == null) {
            log.warn(cmccmm.b042604260426ЦЦ0426Ц("", '\u00d5', '\u00ea', '\u0001'))
            return
        }
        if (device.address != client.device.address) {
            log.error(cmccmm.b042604260426ЦЦ0426Ц("", '\u00b8', '\u0094', '\u0002') + device.address + cmccmm.b042604260426ЦЦ0426Ц("", '3', 'p', '\u0000') + client.device.address)
            return
        }

        client.address.isSubscribed = true
        characteristicUuid = descriptor.characteristic.uuid
        serviceUuid = descriptor.characteristic.service.uuid

        sessionState = SessionState.SUBSCRIBED
        storeClient(client, device)
    }

    /**
     * The subscribed flag is cleared before the state changes, so notifyClient refuses this client
     * from then on.
     */
    fun onUnsubscribe(device: BluetoothDevice) {
        log.trace(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u008b', '\u0005'))
        val client = connectedClient
        if (client == null) {
            log.warn(cmccmm.b042604260426ЦЦ0426Ц("", '\u0014', '\u00fb', '\u0002'))
            return
        }
        if (device.address != client.device.address) {
            log.error(cmccmm.b042604260426ЦЦ0426Ц("", '\u00ef', '`', '\u0003') + device.address + cmccmm.b0426Ц0426ЦЦ0426Ц("", 'J', '\u0002') + client.device.address)
            return
        }

        client.address.isSubscribed = false
        storeClient(client, device)
        sessionState = SessionState.UNSUBSCRIBED
    }

    /**
     * Nothing is read from the client here; the request only triggers sending whatever the session
     * already has pending.
     */
    fun onRequest(device: BluetoothDevice) {
        log.trace(device.address + cmccmm.b0426Ц0426ЦЦ0426Ц("", 'v', '\u0001'))
        val client = connectedClient
        if (client == null) {
            log.warn(cmccmm.b0426Ц0426ЦЦ0426Ц("", 'k', '\u0005'))
            return
        }
        if (device.address != client.device.address) {
            log.error(cmccmm.b0426Ц0426ЦЦ0426Ц("", 'S', '\u0004') + device.address + cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u00ab', '\u0001') + client.device.address)
            return
        }

        storeClient(client, device)
        sendPendingData(client.session, device.address)
    }

    /**
     * sessionManager receives the state from before this call, which is TIMEOUT when reached from
     * onTimeout. The state then becomes DISCONNECTED and the client slot is freed.
     */
    fun onDisconnect(device: BluetoothDevice) {
        log.trace(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u0080', '\u0001'))
        val client = connectedClient
        if (client == null) {
            log.warn(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u00ce', '\u0001'))
            return
        }
        if (device.address != client.device.address) {
            log.error(cmccmm.b0426Ц0426ЦЦ0426Ц("", 't', '\u0005') + device.address + cmccmm.b0426Ц0426ЦЦ0426Ц("", 'i', '\u0004') + client.device.address)
            return
        }

        sessionManager.onClientDisconnected(client.address, sessionState)
        client.session.finish()
        sessionState = SessionState.DISCONNECTED
        connectedClient = null
    }

    fun onWrite(device: BluetoothDevice, data: ByteArray) {
        log.trace(cmccmm.b0426Ц0426ЦЦ0426Ц("", '=', '\u0000'))
        val client = connectedClient
        if (client == null) {
            log.warn(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u00e6', '\u0002'))
            return
        }
        if (device.address != client.device.address) {
            log.error(cmccmm.b042604260426ЦЦ0426Ц("", '\u00c9', 'f', '\u0002') + device.address + cmccmm.b042604260426ЦЦ0426Ц("", '\u00c8', '\u00bc', '\u0002') + client.device.address)
            return
        }

        // The session is reset on every write before the new bytes are pushed, and any reply it
        // then holds is sent at once through sendPendingData.
        client.session.reset()
        storeClient(client, device)

        log.debug(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u00dc', '\u0002') + HexUtils.toHex(data) + cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u00bd', '\u0004') + device.address)
        client.session.pushData(data)
        sendPendingData(client.session, device.address)
    }

    /**
     * The negotiated MTU is handed to the session, which can use it when producing pending data.
     */
    fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
        log.trace(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u0088', '\u0001'))
        val client = connectedClient
        if (client == null) {
            log.warn(cmccmm.b0426Ц0426ЦЦ0426Ц("", 'f', '\u0002'))
            return
        }
        if (device.address != client.device.address) {
            log.error(cmccmm.b0426Ц0426ЦЦ0426Ц("", 'R', '\u0003') + device.address + cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u000f', '\u0002') + client.device.address)
            return
        }

        storeClient(client, device)
        client.session.setMtu(mtu)
    }

    /**
     * The semaphore starts with no permits, so acquire blocks until ServiceCallback releases one
     * after each service addition completes. addService is asynchronous, and the loop therefore
     * adds services one at a time. start returns false only when openGattServer returns null.
     */
    override fun start(): Boolean {
        val startSignal = Semaphore(0)
        val serviceCallback = ServiceCallback(startSignal)
        val serverCallback = ServerCallback(serviceProvider, this, serviceCallback)
        gattCallback = serverCallback

        val openServer = bluetoothManager.openGattServer(context, serverCallback)
        if (openServer != null) {
            gattServer = openServer

            log.debug(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u00a7', '\u0003') + Logs.logHash(openServer.hashCode()))

            // Service and characteristic UUIDs are derived from their bases plus the index, while
            // every service shares the same descriptor UUID.
            for (serviceIndex in serviceDefinition.serviceIndices) {
                val uuid = UuidFactory.serviceUuidAt(serviceDefinition.serviceUuidBase, serviceIndex)
                val charUUID = UuidFactory.characteristicUuidAt(serviceDefinition.characteristicUuidBase, serviceIndex)
                val descrUUID = UUID.fromString(serviceDefinition.descriptorUuid)
                log.debug(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u00e4', '\u0005') + uuid + cmccmm.b042604260426ЦЦ0426Ц("", '\u009d', '\u00d0', '\u0000') + charUUID + cmccmm.b0426Ц0426ЦЦ0426Ц("", 'L', '\u0003') + descrUUID)

                serverCallback.attach(openServer)

                // The descriptor is readable and writable by the client and starts out holding the
                // enable-notification value.
                val descriptor = BluetoothGattDescriptor(descrUUID, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE).apply {
                    value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                }

                // The characteristic accepts writes without response and sends data back only by
                // notification.
                val characteristic = BluetoothGattCharacteristic(
                    charUUID,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
                ).apply {
                    writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    addDescriptor(descriptor)
                }

                val service = BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                    addCharacteristic(characteristic)
                }

                openServer.addService(service)
                // Wait until the service has been added before adding the next one.
                startSignal.acquire()
            }

            sessionManager.onServerStarted()
            return true
        }

        return false
    }

    /**
     * Closes the server, then runs onDisconnect for any held client so its session is finished and
     * sessionManager is told. It returns true even when no server was open.
     */
    override fun close(): Boolean {
        val openServer = gattServer
        if (openServer != null) {
            log.trace(cmccmm.b042604260426ЦЦ0426Ц("", '\u00f0', 'm', '\u0001') + Logs.logHash(openServer.hashCode()))
            openServer.close()
            connectedClient?.let { onDisconnect(it.device) }
            gattServer = null
            gattCallback = null
            serviceUuid = null
            characteristicUuid = null
            sessionManager.release()
        }
        return true
    }

    /**
     * The connect request is issued before any checks. A rejection then reports a message through
     * ConnectCallback and leaves existing state untouched.
     */
    fun connectDevice(device: BluetoothDevice) {
        val openServer = gattServer
        if (openServer == null) return

        openServer.connect(device, false)
        val callback = ConnectCallback(this, openServer, device)
        val existingClient = connectedClient
        // Only one client is served: a second device is rejected while another is held.
        if (existingClient != null) {
            callback(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u00ef', '\u0003') + existingClient.device.address + cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u009c', '\u0005') + device.address)
            return
        }

        log.trace(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u00fb', '\u0001') + device.address)

        val address = DeviceAddress(device.address, device.name)
        val session = sessionManager.findSession(address)
        // The device is refused when sessionManager has no session for its address or the session
        // declines it.
        if (session == null || !session.accept(address)) {
            callback(cmccmm.b0426Ц0426ЦЦ0426Ц("", '\u0085', '\u0001') + address.address())
            return
        }

        connectedClient = ClientLink(address, device, session)
        sessionState = SessionState.CONNECTED
    }

    /**
     * The connection is cancelled first, then TIMEOUT is set so that onDisconnect reports TIMEOUT
     * to sessionManager before switching to DISCONNECTED.
     */
    override fun onTimeout(hasSessions: Boolean) {
        val openServer = gattServer
        if (openServer != null) {
            val client = connectedClient
            if (client != null) {
                log.trace(cmccmm.b042604260426ЦЦ0426Ц("", '2', '\u00a8', '\u0000') + client.device.address)
                openServer.cancelConnection(client.device)
                sessionState = SessionState.TIMEOUT
                onDisconnect(client.device)
                connectedClient = null
            }
        }
        // resetConnection runs whenever hasSessions is true, even when no server or client was
        // present.
        if (hasSessions) {
            resetConnection()
        }
    }

    /**
     * Returns false unless the server is open and the held client matches the address and is
     * subscribed. Otherwise it returns the result of notifyCharacteristicChanged.
     */
    override fun notifyClient(address: String, data: ByteArray): Boolean {
        var result = false

        val openServer = gattServer
        if (openServer != null) {
            val client = connectedClient
            if (client != null && client.address.address() == address && client.address.isSubscribed) {
                val characteristic = openServer
                    .getService(serviceUuid)
                    .getCharacteristic(characteristicUuid)
                    .apply {
                        value = data
                    }

                // The false argument sends a notification rather than an indication, so no
                // confirmation from the client is requested.
                result = openServer.notifyCharacteristicChanged(client.device, characteristic, false)
            }
        }

        return result
    }
}
