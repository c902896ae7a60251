/*
 * Exercises a BLE GATT server and several helpers under Robolectric: the byte-range holder, a
 * wrapping counter, an event bus, a transaction result and a readback dispatcher. The GATT test
 * acts as a client by calling the shadow server's callback object directly. A proxied
 * IBluetoothGatt records what would go out as notifications. The fake session answers each write
 * with the bytes reversed, and the fake manager appends every session state to states, which the
 * test then compares in order. The other tests each build one object and check its results; the
 * readback test records request bodies on a local HTTP server.
 */
package app.ble.server

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattDescriptor.*
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothProfile.*
import android.bluetooth.IBluetoothGatt
import android.os.Looper
import com.assaabloy.mobilekeys.api.*
import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.api.ble.SessionState.*
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The Robolectric runner supplies the shadows, the main Looper and the application context that
 * every test here uses.
 */
@RunWith(RobolectricTestRunner::class)
class BleServerTest {
    /**
     * Given as two of the ServiceDefinition arguments, but the service the server adds is asserted
     * to have a different UUID, so the server derives that UUID from the whole definition rather
     * than using base as it is.
     */
    private val base = UUID.fromString("0000aa00-0000-1000-8000-00805f9b34fb")
    /**
     * The test looks up the characteristic's descriptor by this UUID and writes
     * ENABLE_NOTIFICATION_VALUE or DISABLE_NOTIFICATION_VALUE to it to subscribe and unsubscribe.
     */
    private val cccd = "00002902-0000-1000-8000-00805f9b34fb"
    /**
     * Each SessionState the manager is told of, in order; the GATT test compares the whole list,
     * so any extra or missing transition fails it.
     */
    private val states = mutableListOf<SessionState>()

    /** Answers each write with the bytes reversed. */
    private val session = object : DeviceSession {
        // Holds at most one pending reply, and null means nothing is pending; pendingData clears
        // it, so each write yields at most one notification.
        var reply: ByteArray? = null
        // Accepts every address, so when the second device is cancelled below, that comes from the
        // server and not from this session.
        override fun accept(address: DeviceAddress) = true
        // For example, a write of [1, 2, 3] leaves [3, 2, 1] pending, and that is the single
        // notification the test later asserts.
        override fun pushData(data: ByteArray) { reply = data.reversedArray() }
        override fun hasPendingData() = reply != null
        // Throws when nothing is pending; it also clears the reply, so the same bytes are never
        // handed out twice.
        override fun pendingData() = reply!!.also { reply = null }
        override fun setMtu(mtu: Int) {}
        override fun reset() {}
        override fun finish() {}
    }
    private val sessions = object : SessionManager {
        override fun onServerStarted() {}
        override fun onSessionStateChanged(state: SessionState) { states += state }
        override fun onClientDisconnected(address: DeviceAddress, state: SessionState) {}
        // Every address gets the same session object, so the replies of both devices pass through
        // one reply field.
        override fun findSession(address: DeviceAddress) = session
        override fun release() {}
    }

    /**
     * Builds the device from the shadowed default adapter; getRemoteDevice needs a well-formed MAC
     * address string.
     */
    private fun device(address: String): BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    @Test
    fun clientConnectsSubscribesWritesGetsNotifiedAndDisconnects() {
        val server = BleGattServer({ sessions }, RuntimeEnvironment.getApplication(), GattConfig(),
            ServiceDefinition(intArrayOf(1), base, base, cccd))
        // Robolectric's GATT server never reports a service as added: start() waits for it on its own thread.
        fun start(): BluetoothGattServer {
            // Written on the starter thread and read only after join, which makes the write
            // visible to this thread.
            var started = false
            val starting = thread { started = server.start() }
            // Read the services only once that thread waits for the callback: the shadow's set is not thread-safe.
            while (starting.isAlive && !(starting.state == Thread.State.WAITING && starting.stackTrace.any { it.className.contains("Semaphore") })) Thread.sleep(1)
            // The private field is read by reflection; it holds the server object that start()
            // opened on the other thread.
            val gatt: BluetoothGattServer = ReflectionHelpers.getField(server, "gattServer")
            // Delivers the service-added callback, with status 0, that start() waits for, which
            // lets the starter thread go on.
            shadowOf(gatt).gattServerCallback.onServiceAdded(0, gatt.services.single())
            // The wait is bounded at 5 s; if start() returns false or has not finished, the assert
            // fails instead of hanging.
            starting.join(5000)
            assertTrue(started)
            return gatt
        }
        val gatt = start()
        val events: BluetoothGattServerCallback = shadowOf(gatt).gattServerCallback
        val service = gatt.services.single()
        // The UUID differs from base, so this checks how the server derived the service UUID from
        // the definition.
        assertEquals(UUID.fromString("0000aa01-0000-1000-8000-00805f9b34fb"), service.uuid)

        // Record what the Bluetooth stack would send as a notification.
        val notified = mutableListOf<ByteArray>()
        // Sets internal fields of the framework object so that its notification call reaches the
        // proxy below instead of a Bluetooth service.
        ReflectionHelpers.setField(gatt, "mServerIf", 1)
        // The proxy returns 0 for every method; for sendNotification it keeps the fifth argument,
        // which is the value bytes.
        ReflectionHelpers.setField(gatt, "mService", Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBluetoothGatt::class.java)) { _, m, args ->
            if (m.name == "sendNotification") notified += args[4] as ByteArray
            0
        })

        val client = device("00:11:22:33:44:55")
        val other = device("66:77:88:99:AA:BB")
        val characteristic = service.characteristics.single()
        val descriptor = characteristic.getDescriptor(UUID.fromString(cccd))
        events.onConnectionStateChange(client, 0, STATE_CONNECTED)
        // The second device connects while the first one is still connected.
        events.onConnectionStateChange(other, 0, STATE_CONNECTED)
        // The server cancels that second connection, and the states list gets no entry for it.
        assertTrue(shadowOf(gatt).isConnectionCancelled(other))
        // Returns false before the client has written the descriptor, and this attempt adds
        // nothing to states.
        assertFalse(server.notifyClient(client.address, byteArrayOf(9)))   // not subscribed yet
        events.onDescriptorWriteRequest(client, 1, descriptor, false, false, 0, ENABLE_NOTIFICATION_VALUE)
        // Comes from the cancelled device, so it adds no TRANSMIT and no notification.
        events.onCharacteristicWriteRequest(other, 2, characteristic, false, false, 0, byteArrayOf(7))  // ignored
        // a value longer than one packet is read in parts: each answer holds the value from the asked offset on
        characteristic.value = ByteArray(30) { it.toByte() }
        // Offset 22 of a 30-byte value: the answer is the 8 bytes from 22 to 29.
        events.onCharacteristicReadRequest(other, 5, 22, characteristic)
        assertArrayEquals(ByteArray(8) { (22 + it).toByte() }, shadowOf(gatt).responses.last())
        // Gives TRANSMIT; the session reverses the bytes to [3, 2, 1], which the server sends as a
        // notification because the client is subscribed.
        events.onCharacteristicWriteRequest(client, 3, characteristic, false, false, 0, byteArrayOf(1, 2, 3))
        events.onDescriptorWriteRequest(client, 4, descriptor, false, false, 0, DISABLE_NOTIFICATION_VALUE)
        events.onConnectionStateChange(client, 0, STATE_DISCONNECTED)

        // CONNECTED appears once, because the cancelled device and its ignored write add nothing.
        assertEquals(listOf(CONNECTED, SUBSCRIBED, TRANSMIT, UNSUBSCRIBED, DISCONNECTED), states)
        assertArrayEquals(byteArrayOf(3, 2, 1), notified.single())
        // closed while a client is connected: that session ends, and after a restart a new device is served
        events.onConnectionStateChange(client, 0, STATE_CONNECTED)
        // close() reports true, and it ends the session of the client that connected again just
        // before.
        assertTrue(server.close())
        assertTrue(shadowOf(gatt).isClosed)
        assertEquals(DISCONNECTED, states.last())
        // Opens a fresh server with a new starter thread and the same callback handshake.
        val restarted = start()
        shadowOf(restarted).gattServerCallback.onConnectionStateChange(other, 0, STATE_CONNECTED)
        // The device that was cancelled before is now served, so no connection state carries over
        // across close().
        assertFalse(shadowOf(restarted).isConnectionCancelled(other))
    }

    @Test
    fun fixedBytesMatchCopyAndLength() {
        val data = byteArrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        // Holds bytes 1 to 6: offset 1 and length 6 within data.
        val aid = FixedBytes(data, 1, 6)   // 1..6
        // Compares against another array's range: [9, 1, 2, 3, 4, 5, 6] read from index 1 for 6
        // bytes gives 1 to 6, which matches.
        assertTrue(aid.matches(byteArrayOf(9, 1, 2, 3, 4, 5, 6), 1, 6))
        // A length of 5 does not match a 6-byte value, even though the bytes agree.
        assertFalse(aid.matches(data, 1, 5))
        // The first 3 bytes, 1, 2 and 3, are a prefix of the held value.
        assertTrue(aid.startsWith(data, 1, 3))
        // Holds although the lengths (6 and 7) and the sixth bytes (6 and 0) differ, so sameHeader
        // compares only the leading bytes.
        assertTrue(aid.sameHeader(FixedBytes(byteArrayOf(1, 2, 3, 4, 5, 0, 0), 0, 7)))
        // Bytes 0 to 5 differ from 1 to 6, so equals is false.
        assertFalse(aid.equals(FixedBytes(data, 0, 6)))
        val out = ByteArray(8)
        // Starts at index 2 of the held value, writes to out at index 1, and a length of 0 copies
        // the rest: 4 bytes, [3, 4, 5, 6].
        assertEquals(4, aid.copyTo(2, out, 1, 0).toInt())   // 0 = the rest
        assertArrayEquals(byteArrayOf(0, 3, 4, 5, 6, 0, 0, 0), out)
        // Copies all 6 bytes to out from index 2, over the bytes written before, and returns 6.
        assertEquals(6, aid.copyInto(out, 2).toInt())
        assertArrayEquals(byteArrayOf(0, 3, 1, 2, 3, 4, 5, 6), out)
        // Lengths 4 and 17 are rejected, while 6, 7 and 16 are accepted elsewhere in this test.
        for (bad in listOf<Byte>(4, 17)) {
            assertThrows(ValueException::class.java) { FixedBytes(ByteArray(20), 0, bad) }
        }
        // Passes if no ValueException is thrown: 16 is within the accepted lengths.
        FixedBytes(ByteArray(20), 0, 16)
    }

    @Test
    fun modularCounterWrapsWithinOneTo127() {
        val counter = ModularCounter()
        assertEquals(127, counter.getCodeLimit())
        // Codes run from 1 to 127: 1 goes to 2, the limit 127 wraps to 1 and not to 0, and -1 maps
        // to 127.
        assertEquals(2, counter.next(1))
        assertEquals(1, counter.next(127))
        assertEquals(127, counter.next(-1))
        assertEquals(4, counter.previous(5))
        // 0 and 128 fall outside the range, and both of its ends are valid.
        assertFalse(counter.isValid(0))
        assertTrue(counter.isValid(1) && counter.isValid(127))
        assertFalse(counter.isValid(128))
    }

    @Test
    fun eventBusDeliversExactClassOnMainLooper() {
        val bus = EventBus2.getInstance(RuntimeEnvironment.getApplication())
        val got = mutableListOf<Any>()
        // The receiver also asserts that it runs on the main Looper, even though the post comes
        // from another thread.
        val receiver = EventReceiver { got += it; assertSame(Looper.getMainLooper(), Looper.myLooper()) }
        val general = EventReceiver { got += "general" }
        bus.register(receiver, String::class.java)
        // Registered for CharSequence: the String event must not reach it, because delivery goes
        // by exact class.
        bus.register(general, CharSequence::class.java)
        // Both posts come from a background thread; 42 has no receiver for Integer, so it is
        // dropped.
        thread { bus.post("event"); bus.post(42) }.join()
        // Nothing is delivered until the main Looper runs, so the delivery is posted to the main
        // Looper and not made inline.
        assertTrue(got.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>("event"), got)
    }

    @Test
    fun keyTransactionResultCallsTheMatchingCallback() {
        val calls = mutableListOf<String>()
        val callback = object : MobileKeysCallback {
            override fun handleMobileKeysTransactionCompleted() { calls += "completed" }
            // Records the exception message and its cause's message, so the second line checks
            // both texts.
            override fun handleMobileKeysTransactionFailed(exception: MobileKeysException) { calls += exception.message!! + " " + exception.cause!!.message }
        }
        KeyTransactionResult(callback).apply { assertTrue(isSuccess()) }.dispatchResult()
        // ApiException(3, 7, cause) yields the failure message "error 3, status 7", with "lost" as
        // the cause's message.
        KeyTransactionResult(callback, ApiException(3, 7, IllegalStateException("lost")))
            .apply { assertFalse(isSuccess()) }.dispatchResult()
        assertEquals(listOf("completed", "error 3, status 7 lost"), calls)
    }

    @Test
    fun readbacksGoOnlyToKeysWithAUrl() {
        val bodies = mutableListOf<String>()
        // Port 0 lets the system pick a free port, which the URL below reads back.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/readback") { ex ->
            bodies += ex.requestBody.readBytes().decodeToString() + " " + ex.requestURI
            // Status 204 with length -1 sends no body, then closes the exchange.
            ex.sendResponseHeaders(204, -1); ex.close()
        }
        http.start()
        try {
            val url = "http://127.0.0.1:${http.address.port}/readback"
            // Keys with an empty or null URL get no request. Each body is JSON of the external id
            // and the identifier as uppercase hex (0A0B), and the query string of the key's URL is
            // kept.
            ReadbackDispatcher(SdkContext(listOf(
                MobileKey("room-1", byteArrayOf(1, 2), ""),
                MobileKey("room-2", byteArrayOf(0x0A, 0x0B), "$url?k=2"),
                MobileKey("room-3", byteArrayOf(3), null),
                MobileKey("room-4", byteArrayOf(4), "$url?k=4")
            ))).syncReadbacks()
        } finally {
            // The server is stopped only after syncReadbacks returns, and the bodies are asserted
            // after that, so the requests have been handled by then.
            http.stop(0)
        }
        assertEquals(listOf("""{"externalId":"room-2","identifier":"0A0B"} /readback?k=2""",
            """{"externalId":"room-4","identifier":"04"} /readback?k=4"""), bodies)
    }
}
