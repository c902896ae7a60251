// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.ble.OpeningStatus (the SDK is not served by
// any registry): the outcome of an opening.
package com.assaabloy.mobilekeys.api.ble;

public enum OpeningStatus {
    SUCCESS, TIMED_OUT, OUT_OF_RANGE, BLUETOOTH_COMMUNICATION_FAILED, ACCESS_DENIED, UNKNOWN
}
