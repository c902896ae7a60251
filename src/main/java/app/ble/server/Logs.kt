package app.ble.server

object Logs {
    /** An object's hash as logs show it, e.g. `@0a1b2c3d`. */
    fun logHash(hash: Int): String = String.format("@%08x", hash)
}
