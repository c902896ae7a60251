package app.ble.server

/** Provides a GATT handler with the session manager it reports to. */
fun interface ServiceProvider {
    /**
     * Each handler reads this once, at construction.
     */
    fun sessionManager(): SessionManager
}
