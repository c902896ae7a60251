// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.internal.util.ApiException (the SDK
// is not served by any registry): an error with a code and a status, and its cause.
package com.assaabloy.mobilekeys.api.internal.util;

public class ApiException extends Exception {
    private final int errorCode;
    private final int errorStatus;

    public ApiException(int errorCode, int errorStatus, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.errorStatus = errorStatus;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorStatus() {
        return errorStatus;
    }
}
