// Stand-in for the DM ad SDK: MD5 hex of a string.
package com.bririvan.sdk.y;

import java.security.MessageDigest;

public class HashUtils {
    public static String hash(String value) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
