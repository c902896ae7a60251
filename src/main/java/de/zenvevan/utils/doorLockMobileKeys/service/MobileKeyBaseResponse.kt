package de.zenvevan.utils.doorLockMobileKeys.service

/**
 * Answer of the door-lock endpoints: "success", or "error" with a message.
 */
open class MobileKeyBaseResponse {
    var status: String? = null
    var message: String? = null
}
