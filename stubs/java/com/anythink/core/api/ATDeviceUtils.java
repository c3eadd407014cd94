// Stand-in for the TopOn (AnyThink) ad SDK: device id helper; no OAID here.
package com.anythink.core.api;

public class ATDeviceUtils {
    public static String getOaid() {
        return "";
    }
}
