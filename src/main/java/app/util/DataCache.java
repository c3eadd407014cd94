/*
 * Static pass-through to CacheSDK: get and put forward key, type and value unchanged.
 */
package app.util;

import com.base.cache.CacheSDK;

/**
 * Key-value cache over the same store as CacheSDK.
 */
public class DataCache {

    public static <T> T get(String key, Class<T> type) {
        return CacheSDK.get(key, type);
    }

    public static void put(String key, Object value) {
        CacheSDK.put(key, value);
    }
}
