package de.zenvevan.utils.doorLockMobileKeys.service

/**
 * Answer of the door-key registration: the invitation code that sets the mobile-keys endpoint up.
 */
class MobileKeyRegisterResponse : MobileKeyBaseResponse() {
    @Suppress("PropertyName")
    var invitation_code: String? = null
}
