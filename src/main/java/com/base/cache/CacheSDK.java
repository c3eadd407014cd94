/*
 * Two-level cache. get reads the in-memory map first; on a miss it loads from a DiskCacheManager
 * folder under the app's files directory and remembers the result, even null. put writes both
 * levels, but only Serializable values reach disk. All static calls share one lazily built
 * instance; its disk field stays null if the folder cannot be made, which leaves a memory-only
 * cache.
 */
package com.base.cache;

import android.text.TextUtils;

import com.base.cache.disk.DiskCacheManager;
import com.module.frame.base.BaseApplication;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

/**
 * App cache kept in memory and in the app's private files; primitive wrapper types read as
 * false/zero when missing.
 */
public class CacheSDK {

    /**
     * Volatile so the double-checked init in getInstance publishes a fully built object.
     */
    private static volatile CacheSDK instance;
    /**
     * Guarded by synchronizing on the map itself; disk writes in put and remove happen outside
     * that lock.
     */
    private final HashMap<String, Object> cacheData = new HashMap<>();
    private DiskCacheManager disk;

    private CacheSDK() {
        try {
            disk = new DiskCacheManager(BaseApplication.getApp(),
                    new File(BaseApplication.getApp().getFilesDir(), "cache_sdk"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static CacheSDK getInstance() {
        if (instance == null) {
            synchronized (CacheSDK.class) {
                if (instance == null) {
                    instance = new CacheSDK();
                }
            }
        }
        return instance;
    }

    public static <T> T get(String key, Class<T> type) {
        CacheSDK sdk = getInstance();
        Object cache;
        synchronized (sdk.cacheData) {
            if (sdk.cacheData.containsKey(key)) {
                cache = sdk.cacheData.get(key);
            } else {
                cache = sdk.disk != null ? sdk.disk.getSerializable(key) : null;
                // A null from disk is cached too, so a missing key is looked up on disk only once
                // per process unless put or remove changes it.
                sdk.cacheData.put(key, cache);
            }
        }
        return convert(cache, type);
    }

    /**
     * Missing wrapper values become false or zero; numbers are converted to the asked type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Object cache, Class<T> type) {
        if (type == Boolean.class || type == boolean.class) {
            cache = cache == null ? Boolean.FALSE : cache;
        } else if (type == Integer.class || type == int.class) {
            // For example a stored Long 5 asked for as Integer gives 5, and a stored String "12"
            // is parsed to 12; a non-numeric string throws NumberFormatException.
            cache = cache == null ? 0 : cache instanceof Number ? ((Number) cache).intValue() : Integer.valueOf(cache.toString());
        } else if (type == Long.class || type == long.class) {
            cache = cache == null ? 0L : cache instanceof Number ? ((Number) cache).longValue() : Long.valueOf(cache.toString());
        } else if (type == Float.class || type == float.class) {
            cache = cache == null ? 0f : cache instanceof Number ? ((Number) cache).floatValue() : Float.valueOf(cache.toString());
        } else if (type == Double.class || type == double.class) {
            cache = cache == null ? 0d : cache instanceof Number ? ((Number) cache).doubleValue() : Double.valueOf(cache.toString());
        } else if (cache != null && !type.isInstance(cache)) {
            return null;
        }
        return (T) cache;
    }

    public static void put(String key, Object value) {
        CacheSDK sdk = getInstance();
        synchronized (sdk.cacheData) {
            sdk.cacheData.put(key, value);
        }
        if (sdk.disk != null) {
            if (value instanceof Serializable) {
                sdk.disk.put(key, (Serializable) value);
            } else {
                // Deletes any older disk copy so a restart does not bring back a stale value for
                // this key.
                sdk.disk.remove(key);
            }
        }
    }

    public static void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        CacheSDK sdk = getInstance();
        synchronized (sdk.cacheData) {
            sdk.cacheData.remove(key);
        }
        if (sdk.disk != null) {
            sdk.disk.remove(key);
        }
    }

    /**
     * Deletes the app's temporary cache files; stored values stay.
     */
    public static void clear() {
        // Passes false so the cache directory itself stays and only its contents are deleted.
        delete(BaseApplication.getApp().getCacheDir(), false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Recurses with true so nested folders are emptied before being deleted, since
                // File.delete fails on a non-empty folder.
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
