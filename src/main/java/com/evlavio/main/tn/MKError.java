/*
 * Wraps an SDK AdError and reads its fields under this package's names. getErrorCode returns the
 * code, and getMessage returns the platform message, not the description.
 */
package com.evlavio.main.tn;

import com.anythink.core.api.AdError;

public class MKError {
	private AdError mkError;
	public MKError(AdError adError) {
        mkError = adError;
    }

	public String getDesc() {
        return mkError.getDesc();
    }

	public String getErrorCode() {
        return mkError.getCode();
    }

	public String getFullErrorInfo() {
        return mkError.getFullErrorInfo();
    }

	public String getMessage() {
        return mkError.getPlatformMSG();
    }

	public String getPlatformCode() {
        return mkError.getPlatformCode();
    }

	/**
	 * Delegates to the wrapped error, so the output matches the SDK's own text for that error.
	 */
	@Override
	public String toString() {
        return mkError.toString();
    }
}
