package app.ble.server

import android.content.Context

/** Looks up a system service by name. */
class ServiceLookup(private val context: Context) {
    /**
     * The platform returns null for a name it does not know, so callers must handle a null result.
     */
    operator fun invoke(name: String): Any? = context.getSystemService(name)
}
