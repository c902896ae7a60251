package app.ble.server

import java.util.concurrent.Semaphore

/** Lets [BleGattServer.start] go on once the service it added has been added. */
class ServiceCallback(private val serviceAdded: Semaphore) {
    fun onServiceAdded() {
        // One permit is released per added service, and the waiting start() takes it.
        serviceAdded.release()
    }
}
