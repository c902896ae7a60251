// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.MobileKeysCallback (the SDK is not
// served by any registry): told whether a key transaction completed or failed.
package com.assaabloy.mobilekeys.api;

public interface MobileKeysCallback {
    void handleMobileKeysTransactionCompleted();

    void handleMobileKeysTransactionFailed(MobileKeysException exception);
}
