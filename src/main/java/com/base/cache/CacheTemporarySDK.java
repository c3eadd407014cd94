/*
 * Process-wide map whose reads go through CacheSDK.convert; null is stored as a sentinel object
 * because ConcurrentHashMap rejects null values.
 */
package com.base.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache that lives only as long as the process; getTemporary takes the value out.
 */
public class CacheTemporarySDK {

    private static final ConcurrentHashMap<String, Object> cacheData = new ConcurrentHashMap<>();
    private static final Object NULL = new Object();

    public static void put(String key, Object value) {
        cacheData.put(key, value == null ? NULL : value);
    }

    public static <T> T get(String key, Class<T> type) {
        Object value = cacheData.get(key);
        // A missing key and a stored null both convert to the same default, such as 0 for Integer.
        return CacheSDK.convert(value == NULL ? null : value, type);
    }

    /**
     * Returns the value and removes it, so it is read once.
     */
    public static <T> T getTemporary(String key, Class<T> type) {
        // Removal is atomic, so when two threads race for the key only one receives the value.
        Object value = cacheData.remove(key);
        return CacheSDK.convert(value == NULL ? null : value, type);
    }

    public static void remove(String key) {
        cacheData.remove(key);
    }
}
