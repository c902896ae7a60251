package app.ble.server

import com.assaabloy.mobilekeys.api.MobileKey

/** The local key store. */
class KeyDatabase(private val source: SdkContext) {
    /**
     * toList() builds a new list on each call, so callers cannot change the context's list through
     * it.
     */
    fun getKeys(): List<MobileKey> = source.keys.toList()
}
