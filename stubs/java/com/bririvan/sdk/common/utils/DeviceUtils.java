// Stand-in for the DM ad SDK: device ids.
package com.bririvan.sdk.common.utils;

public class DeviceUtils {
    public static String oaid = "";
    public static String oaidHash = "";
}
