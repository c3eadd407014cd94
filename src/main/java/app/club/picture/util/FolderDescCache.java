/*
 * Reads and removes folder descriptions in SDCacheSDK under the key "####desc_" plus the folder
 * key. Both methods must build the key the same way to reach the same entry.
 */
package app.club.picture.util;

import com.base.cache.sd.SDCacheSDK;

/**
 * 文件夹描述的缓存
 */
@Deprecated
public class FolderDescCache {

    public static void removeFolderDesc(String folderKey){
        String cacheKey = "####desc_"+folderKey;
        SDCacheSDK.remove(cacheKey);
    }

    public static String getFolderDesc(String folderKey) {
        String cacheKey = "####desc_"+folderKey;
        return SDCacheSDK.get(cacheKey,String.class);
    }
}
