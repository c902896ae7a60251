// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.ble.OpeningType (the SDK is not served by
// any registry): how an opening was triggered.
package com.assaabloy.mobilekeys.api.ble;

public enum OpeningType {
    UNKNOWN, PROXIMITY, MOTION, SEAMLESS, APPLICATION_SPECIFIC
}
