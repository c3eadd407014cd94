// Stand-in for the TopOn (AnyThink) ad SDK: error codes.
package com.anythink.core.api;

public class ErrorCode {
    public static AdError getErrorCode(String code, String platformCode, String platformMSG) {
        return new AdError(code, "", platformCode, platformMSG);
    }
}
