/*
 * Keeps a map from folder name to a Long sort value, stored as one JSON string in SDCacheSDK under
 * a single key. Renaming a folder moves its entry and saves the whole map back.
 */
package app.club.picture.util;

import android.util.ArrayMap;

import com.base.cache.sd.SDCacheSDK;
import com.base.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * 排序的文件夹
 */
@Deprecated
public class FolderSortStore {
    private static final String FOLDER_SORT_CACHE_KEY = "ISDpicture_folder_sort_data_";

    public static Map<String,Long> loadFolderSort(){
        String folderSort = null;
        Map<String,Long> sortMap = null;
        try {
            folderSort = SDCacheSDK.get(FOLDER_SORT_CACHE_KEY, String.class);
            // Returns null when reading or parsing throws, since the exception is only printed.
            sortMap = GsonUtils.fromJson(folderSort,new TypeToken<Map<String,Long>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sortMap;
    }

    public static void saveFolderSort(Map<String,Long> sortMap){
        SDCacheSDK.put(FOLDER_SORT_CACHE_KEY, GsonUtils.toJson(sortMap));
    }

    /**
     * 重命名文件夹排序缓存
     */
    public static void renameFolderSort(String oldFolderName,String newFolderName){
        Map<String,Long> sortMap = loadFolderSort();
        if(sortMap==null){
            sortMap = new ArrayMap<>();
        }

        // A folder without an entry is left alone and nothing is written. Otherwise {"old":5}
        // becomes {"new":5} and the map is saved.
        if(!sortMap.containsKey(oldFolderName)){
            return;
        }

        Long sort = sortMap.get(oldFolderName);
        sortMap.remove(oldFolderName);
        sortMap.put(newFolderName,sort);
        saveFolderSort(sortMap);
    }
}
