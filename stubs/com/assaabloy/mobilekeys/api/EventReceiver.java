// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.EventReceiver (the SDK is not
// served by any registry): a receiver of the events app.ble.server.EventBus2 delivers.
package com.assaabloy.mobilekeys.api;

public interface EventReceiver {
    void onEvent(Object event);
}
