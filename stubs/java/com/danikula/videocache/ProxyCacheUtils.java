// Stand-in for AndroidVideoCache (com.danikula.videocache): MD5 of a string as hex.
package com.danikula.videocache;

import java.security.MessageDigest;

public class ProxyCacheUtils {
    public static String computeMD5(String string) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
