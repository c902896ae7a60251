package app.ble.server

import com.assaabloy.mobilekeys.api.MobileKey

/** The state the SDK's parts share: the keys stored on this device. */
class SdkContext(val keys: List<MobileKey>)
