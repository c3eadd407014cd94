/*
 * Keeps the liked and favorited news items in two in-memory maps keyed by group id, loaded once
 * from CacheSDK when the singleton is first created. Each save or remove method changes one map
 * and then calls save, which writes both maps back as JSON strings under fixed keys, so storage
 * follows every change. The getters hand out new lists in insertion order, and destroy only forces
 * a final write.
 */
package com.ad.module.dp.news.utils;

import com.ad.module.dp.news.bean.MyIDPNativeData;
import com.base.cache.CacheSDK;
import com.base.utils.GsonUtils;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.proguard.aa.a;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 新闻缓存管理器
 * </pre>
 */
public class NewsCache {

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully built instance with
     * both maps already loaded.
     */
    private static volatile NewsCache sInstance;

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each building an instance and reloading
     * storage.
     */
    public static NewsCache getInstance() {
        if (sInstance == null) {
            synchronized (NewsCache.class) {
                if (sInstance == null) {
                    sInstance = new NewsCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * Liked items by group id. LinkedHashMap keeps first-insertion order, so saving an id again
     * replaces its value but keeps its place.
     */
    private Map<Long, IDPNativeData> mLikeCacheMap;
    private Map<Long, IDPNativeData> mFavorCacheMap;

    private NewsCache() {
        // Synchronized wrappers make each single put, remove or get atomic, so calls from
        // different threads do not interleave inside the map.
        mLikeCacheMap = Collections.synchronizedMap(new LinkedHashMap<Long, IDPNativeData>());
        mFavorCacheMap = Collections.synchronizedMap(new LinkedHashMap<Long, IDPNativeData>());

        Map<Long, MyIDPNativeData> tmpLikeMap = null;
        Map<Long, MyIDPNativeData> tmpFavorMap = null;
        // Each key is read in its own try, so a missing or unparsable value leaves only that map
        // null (and later empty) instead of losing both.
        try {
            String likeJson = CacheSDK.get("IDP_NEWS_LikeCacheMap", String.class);
            tmpLikeMap = JsonUtils.fromJson(likeJson, new TypeToken<LinkedHashMap<Long, MyIDPNativeData>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String favorJson = CacheSDK.get("IDP_NEWS_FavorCacheMap", String.class);
            tmpFavorMap = JsonUtils.fromJson(favorJson, new TypeToken<LinkedHashMap<Long, MyIDPNativeData>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tmpLikeMap == null) {
            tmpLikeMap = new LinkedHashMap<>();
        }
        if (tmpFavorMap == null) {
            tmpFavorMap = new LinkedHashMap<>();
        }
        // Stored entries come back as MyIDPNativeData and are rebuilt with a from their nativeData
        // and dataId before going into the live map, in stored order.
        for (Map.Entry<Long, MyIDPNativeData> entry : tmpLikeMap.entrySet()) {
            MyIDPNativeData dpNativeData = entry.getValue();
            mLikeCacheMap.put(entry.getKey(), new a(dpNativeData.nativeData, dpNativeData.dataId));
        }
        for (Map.Entry<Long, MyIDPNativeData> entry : tmpFavorMap.entrySet()) {
            MyIDPNativeData dpNativeData = entry.getValue();
            mFavorCacheMap.put(entry.getKey(), new a(dpNativeData.nativeData, dpNativeData.dataId));
        }
    }

    public void destroy() {
        save();
    }

    /**
     * Returns null, not an empty list, when nothing is favorited. Otherwise it returns a fresh
     * list in insertion order, so edits to that list leave the cache unchanged.
     */
    public List<IDPNativeData> getFavorNews() {
        if (mFavorCacheMap.isEmpty()) {
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData nativeData : mFavorCacheMap.values()) {
            list.add(nativeData);
        }
        return list;
    }

    public List<IDPNativeData> getLikeNews() {
        if (mLikeCacheMap.isEmpty()) {
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData nativeData : mLikeCacheMap.values()) {
            list.add(nativeData);
        }
        return list;
    }

    /**
     * Removes by group id. An id that is not present still triggers a full save.
     */
    public void removeFavorNews(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        mFavorCacheMap.remove(nativeData.getGroupId());
        save();
    }

    public void removeLikeNews(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        mLikeCacheMap.remove(nativeData.getGroupId());
        save();
    }

    /**
     * Rewrites both maps on every call, even when only one changed. These keys must match the ones
     * read in the constructor.
     */
    public void save() {
        CacheSDK.put("IDP_NEWS_LikeCacheMap", GsonUtils.toJson(mLikeCacheMap));
        CacheSDK.put("IDP_NEWS_FavorCacheMap", GsonUtils.toJson(mFavorCacheMap));
    }

    public void saveFavorNews(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        mFavorCacheMap.put(nativeData.getGroupId(), nativeData);
        save();
    }

    public void saveLikeNews(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        mLikeCacheMap.put(nativeData.getGroupId(), nativeData);
        save();
    }
}
