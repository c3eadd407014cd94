/*
 * Two-level key/value cache: a process-wide HashMap in memory backed by SDDiskCache on storage.
 * put writes both levels. get checks the map first and falls back to disk, choosing the disk
 * reader by the requested class. It then turns a missing primitive into its zero value, and parses
 * text read from disk into the requested boxed type. clear and clearMap empty only the disk level
 * and only the memory level respectively, so full invalidation needs both calls.
 */
package com.base.cache.sd;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 缓存
 */
public class SDCacheSDK {
    /**
     * Lazily created by getInstance with double-checked locking; volatile so other threads never
     * see a half-built instance.
     */
    private static volatile SDCacheSDK instance;
    /**
     * Memory level, keyed the same as disk; it holds values exactly as passed to put, with no
     * conversion.
     */
    private HashMap<String, Object> cacheData = new HashMap<>();

    /**
     * 获取sd卡手机存储数据
     * 首先通过map获取对象，如果没有则从本地获取
     * <p>
     * 获取缓存好的JSON用 JSONObject jsonObject = SDCacheSDK.get(key, JSONObject.class);
     * 基本数据类型从本地读取时按字符串转换，
     * 当前类型必须和保存数据类型一致，否则转化出错
     *
     * @param key  标识
     * @param type 类型
     * @param <T>  生成
     * @return 返回对象
     */
    public static <T> T get(String key, Class<T> type) {
        Object cache = null;
        // Stays true only when the value did not come from the map or from a typed disk reader;
        // the block below then treats a non-null value as text to parse.
        boolean isLocality = true;
        if (getInstance() != null && getInstance().cacheData != null) {
            if (getInstance().cacheData.containsKey(key)) {
                cache = getInstance().cacheData.get(key);
                isLocality = false;
            } else {
                if (SDDiskCache.getInstance() != null) {
                    // Checked before the Serializable test, because a more specific reader must
                    // win when several branches could match.
                    if (type == JSONObject.class) {
                        cache = SDDiskCache.getInstance().getJsonObject(key);
                        isLocality = false;
                    } else if (type == byte[].class || type == Byte.class) {
                        cache = SDDiskCache.getInstance().getBytes(key);
                        isLocality = false;
                    } else if (type instanceof Serializable) {
                        cache = SDDiskCache.getInstance().getSerializable(key);
                        isLocality = false;
                    } else {
                        cache = SDDiskCache.getInstance().getString(key);
                    }
                }
            }

            // A missing boolean or number never returns null: it becomes false, 0, 0L, 0f or 0d,
            // so unboxing at the call site cannot fail on a missing key.
            if (type == boolean.class || type == Boolean.class) {
                if (cache == null) {
                    cache = false;
                } else if (isLocality) {
                    cache = Boolean.valueOf((String) cache);
                }

            } else if (type == int.class || type == Integer.class) {
                if (cache == null) {
                    cache = 0;
                } else if (isLocality) {
                    cache = Integer.valueOf((String) cache);
                }

            } else if (type == long.class || type == Long.class) {

                if (cache == null) {
                    cache = 0l;
                } else if (isLocality) {
                    cache = Long.valueOf((String) cache);
                } else {
                    // A value from memory goes through its text form, so an Integer 5 stored by
                    // put is returned as Long 5 rather than failing the cast to Long.
                    cache = String.valueOf(cache);
                    cache = Long.valueOf((String) cache);
                }
            } else if (type == float.class || type == Float.class) {
                if (cache == null) {
                    cache = 0f;
                } else if (isLocality) {
                    cache = Float.valueOf((String) cache);
                }
            } else if (type == double.class || type == Double.class) {
                if (cache == null) {
                    cache = 0d;
                } else if (isLocality) {
                    cache = Double.valueOf((String) cache);
                }
            }
        }
        // Unchecked cast: asking for a type that differs from what was stored fails here or at the
        // caller's assignment.
        return (T) cache;
    }

    private static SDCacheSDK getInstance() {
        if (instance == null) {
            synchronized (SDCacheSDK.class) {
                if (instance == null) {
                    instance = new SDCacheSDK();
                }
            }
        }
        return instance;
    }

    /**
     * 存缓存，目前支持的类型
     * 1、基本数据类型，2、保存的JSON，3、自定义对象
     * 先保存到map中，然后再存储本地
     *
     * @param key   标识
     * @param value 值
     */
    public static void put(String key, Object value) {
        // Memory is updated first, so the value can be read back from the map even when no disk
        // cache is available.
        getInstance().cacheData.put(key, value);
        if (SDDiskCache.getInstance() != null) {
            // JSONObject and byte[] are tested before Serializable so they use their dedicated
            // writers; anything else is stored as String.valueOf text.
            if (value instanceof JSONObject) {
                SDDiskCache.getInstance().put(key, (JSONObject) value);
            } else if (value instanceof byte[]) {
                SDDiskCache.getInstance().put(key, (byte[]) value);
            } else if (value instanceof Serializable) {
                SDDiskCache.getInstance().put(key, (Serializable) value);
            } else {
                SDDiskCache.getInstance().put(key, String.valueOf(value));
            }
        }
    }

    /**
     * 清除文件缓存
     */
    public static void clear() {
        // Reads the disk singleton field directly instead of calling getInstance, so no disk cache
        // is created just to clear it; the memory map is left untouched.
        SDDiskCache sdCache = SDDiskCache.instance;
        if (sdCache != null) {
            sdCache.clear();
        }
    }

    /**
     * 清除内存缓存
     */
    public static void clearMap() {
        if (getInstance() != null && getInstance().cacheData != null) {
            getInstance().cacheData.clear();
        }
    }

    /**
     * 删除指定key的缓存
     */
    public static void remove(String key) {
        // Null or empty keys are ignored on both levels.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (SDDiskCache.getInstance() != null) {
            // The disk entry is overwritten with an empty string rather than deleted.
            SDDiskCache.getInstance().put(key, "");
        }

        if (getInstance().cacheData != null) {
            getInstance().cacheData.remove(key);
        }
    }
}
