// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.ble.Reader (the SDK is not served by any
// registry): a lock's reader, known by its name.
package com.assaabloy.mobilekeys.api.ble;

public class Reader {
    private final String name;

    public Reader(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
