// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.MobileKeysException (the SDK is not
// served by any registry): a failed key transaction, its message naming the error code and status.
package com.assaabloy.mobilekeys.api;

public class MobileKeysException extends Exception {
    public MobileKeysException(int errorCode, Throwable cause, int errorStatus) {
        super("error " + errorCode + ", status " + errorStatus, cause);
    }
}
