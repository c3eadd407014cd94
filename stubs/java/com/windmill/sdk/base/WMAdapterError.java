// Stand-in for the ToBid (WindMill) ad SDK: adapter error.
package com.windmill.sdk.base;

public class WMAdapterError {
    private final int errorCode;
    private final String message;

    public WMAdapterError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
