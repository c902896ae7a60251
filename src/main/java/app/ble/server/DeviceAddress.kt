package app.ble.server

/** A remote client: its Bluetooth address and name, and whether it subscribed to notifications. */
class DeviceAddress(private val address: String, val name: String?) {
    /**
     * This starts false. The subscription state is kept with the client's address.
     */
    var isSubscribed = false

    fun address(): String = address
}
