// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.ble.SessionState (the SDK is not
// served by any registry): the states of a BLE session that app.ble.server reports.
package com.assaabloy.mobilekeys.api.ble;

public enum SessionState {
    CLOSED, CONNECTED, SUBSCRIBED, RECEIVE, TRANSMIT, UNSUBSCRIBED, DISCONNECTED, TIMEOUT
}
