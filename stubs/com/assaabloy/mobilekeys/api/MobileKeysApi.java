// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.MobileKeysApi (the SDK is not
// served by any registry): the SDK's entry point, initialised once with the application, handing out
// the endpoint's keys and the reader scanning.
package com.assaabloy.mobilekeys.api;

import android.app.Application;

import com.assaabloy.mobilekeys.api.ble.ReaderConnectionController;

public final class MobileKeysApi {
    private static final MobileKeysApi INSTANCE = new MobileKeysApi();

    private Application application;
    private MobileKeys mobileKeys;
    private ReaderConnectionController readerConnectionController;

    private MobileKeysApi() {
    }

    public static MobileKeysApi getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Application application) {
        if (this.application == null) {
            this.application = application;
            mobileKeys = new MobileKeys(application);
            readerConnectionController = new ReaderConnectionController(application);
        }
    }

    public synchronized boolean isInitialized() {
        return application != null;
    }

    public synchronized MobileKeys getMobileKeys() {
        if (mobileKeys == null) throw new IllegalStateException("MobileKeysApi not initialized");
        return mobileKeys;
    }

    public synchronized ReaderConnectionController getReaderConnectionController() {
        if (readerConnectionController == null) throw new IllegalStateException("MobileKeysApi not initialized");
        return readerConnectionController;
    }
}
