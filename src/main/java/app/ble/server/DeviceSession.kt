package app.ble.server

/** One session with a client: takes the data it writes and holds the data to send back. */
interface DeviceSession {
    fun accept(address: DeviceAddress): Boolean

    fun pushData(data: ByteArray)

    fun hasPendingData(): Boolean

    /**
     * Read this after hasPendingData() reports that data is waiting.
     */
    fun pendingData(): ByteArray

    fun setMtu(mtu: Int)

    fun reset()

    fun finish()
}
