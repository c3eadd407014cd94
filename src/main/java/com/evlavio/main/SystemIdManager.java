/*
 * Yields an identifier for the device and keeps a generated fallback in private shared
 * preferences. getSystemId first asks readSystemId for a stored value, which also opens and caches
 * the preferences handle. With none stored it tries DeviceUtils for the IMEI and then the OAID.
 * Only when both throw does it build a random id, hash it with getMD5 and bytesToHex, and store it
 * through saveSystemId.
 */
package com.evlavio.main;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

//设备信息管理
public class SystemIdManager {
    private static final String CACHE_IMAGE_DIR = "Android/systemId";
    private static final String DEVICES_FILE_NAME = ".DEVICES";
    private static final String TAG = "SystemIdManager";
    /**
     * Set only by readSystemId; saveSystemId writes through it, so readSystemId must run earlier
     * in the process or the save hits a null handle.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * 获取mac地址
     *
     * @param context
     * @return
     */
    private static String getLocalMac(Context context) {
        String macAddress = "";
        StringBuffer buf = new StringBuffer();
        NetworkInterface networkInterface = null;
        try {
            networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface == null) {
                return "";
            }
            byte[] addr = networkInterface.getHardwareAddress();
            for (byte b : addr) {
                buf.append(String.format("%02X:", b));
            }
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            macAddress = buf.toString();
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }
        return macAddress;

    }
    /**
     * Hashes the bytes of val in the platform default charset and returns the 16-byte digest as 32
     * hex digits, uppercase when isCap is true; any exception, a null val included, is caught and
     * yields an empty string.
     */
    public static String getMD5(String val, boolean isCap) {
        String mD5Str = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] m = md.digest(val.getBytes());
            mD5Str = bytesToHex(m, isCap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mD5Str;
    }
    /**
     * 获取16进制
     *
     * @param bytes
     * @param value
     * @return
     */
    public static String bytesToHex(byte[] bytes, boolean value) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed, so adding 256 to a negative one maps it into 0..255: byte -1
            // becomes 255 and prints as ff.
            digital = bytes[i];
            if (digital < 0) {
                digital += 256;
            }
            // Pads values below 16 with a leading zero, so 10 prints as 0a, keeping exactly two
            // characters per byte.
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        if (value) {
            return md5str.toString().toUpperCase();
        } else {
            return md5str.toString().toLowerCase();
        }
    }

    /**
     * 获取系统ID
     */
    public static String getSystemId(Context context) {
        String systemId;
        String id = readSystemId(context);
        // mac is never filled, so the random-UUID branch is the one taken; its result is saved
        // so later calls return the stored id.
        StringBuffer mac = new StringBuffer();
        if (id != null && !"".equals(id)) {
            TurboLog.i("已经生成过");
            return id;
        } else {
            try {
                // Whatever getIMEI returns, null or empty included, is returned as is and not
                // stored, so the next call repeats the same lookups.
                systemId = DeviceUtils.getIMEI();
                TurboLog.i(systemId);
                return systemId;
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    systemId = DeviceUtils.getOAID();
                    return systemId;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    if (mac.length() > 0) {
                        systemId = mac.toString();
                    } else {
                        // A UUID without dashes leaves 32 hex characters; the MD5 of that string,
                        // not the UUID itself, is what gets stored and returned.
                        systemId = UUID.randomUUID().toString().replace("-", "");
                    }
                    String md5 = getMD5(systemId, false);
                    // getMD5 returns an empty string on failure; then nothing is saved and the
                    // empty string is returned.
                    if (md5.length() > 0) {
                        saveSystemId(md5, context);
                    }
                    return md5;
                }
            }
        }
    }
    /**
     * 保存系统ID
     */
    public static void saveSystemId(String systemuuid, Context context) {
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putString("system_uuid", systemuuid);
        // commit writes synchronously before returning, so a readSystemId right after sees the new
        // id.
        e.commit();
    }

    /**
     * 读取系统ID
     */
    public static String readSystemId(Context context) {
        // Returns null when no id has been saved, which getSystemId treats the same as an empty
        // value.
        sharedPreferences = context.getSharedPreferences("markMedia_system", Context.MODE_PRIVATE);
        String systemuuid = sharedPreferences.getString("system_uuid", null);
        return systemuuid;
    }
}
