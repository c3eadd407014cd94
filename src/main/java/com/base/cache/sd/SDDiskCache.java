/*
 * Lazily builds a DiskCacheManager over the storage cache path, only once storage permission is
 * granted, and hands callers that manager rather than the wrapper.
 */
package com.base.cache.sd;

import android.content.Context;

import com.base.base.BaseApplication;
import com.base.cache.disk.DiskCacheManager;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.LocalConfigUtils;

import java.io.File;

/**
 * SD卡缓存管理
 */
public class SDDiskCache {

    /**
     * Public and unguarded; getInstance sets it and resets it to null when the helper is missing.
     */
    public static SDDiskCache instance;
    public DiskCacheManager helper = null;

    /**
     * Returns null without storage permission or when the manager failed to build; a failed
     * instance is discarded so the next call retries.
     */
    public static DiskCacheManager getInstance() {
        if (instance == null) {
            // Permission is checked only before construction, so an existing instance is returned
            // even if permission is later withdrawn.
            if (!LocalConfigUtils.isPermission()) {
                return null;
            }
            instance = new SDDiskCache(BaseApplication.getContext());
        }
        if (instance == null || instance.helper == null) {
            instance = null;
            return null;
        }
        return instance.helper;
    }

    public SDDiskCache(Context context) {
        try {
            // Construction errors are swallowed, leaving helper null, which getInstance treats as
            // unavailable.
            helper = new DiskCacheManager(context, new File(FileUtils.getCachePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        // Deletes the whole cache folder on disk; the in-memory map in SDCacheSDK is untouched.
        FileCommonUtils.deleteFolder(FileUtils.getCachePath());
    }

}
