/*
 * Reads and edits a list of common folder paths kept in the SD cache under one key.
 * getCommonFolders removes duplicates while keeping first-seen order, and returns null when
 * nothing is stored. replaceFolder swaps only the first matching path and always writes the list
 * back, storing an empty list if none existed.
 */
package app.club.picture.util;

import com.base.cache.sd.SDCacheSDK;
import com.base.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

@Deprecated
public class FolderCommonCache {


    public static List getCommonFolders() {
        List list = SDCacheSDK.get("ISDpicture_folder_common_data_", List.class);
        if (null != list) {
            LinkedHashSet hashSet = new LinkedHashSet(list);
            if (!CollectionUtil.isEmptyOrNull(list)) {
                list = new ArrayList(hashSet);
            }
        }
        return list;
    }

    public static void replaceFolder(String oldPath, String newPath) {
        List list = SDCacheSDK.get("ISDpicture_folder_common_data_", List.class);
        if (null == list) {
            list = new ArrayList();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(oldPath)) {
                list.set(i, newPath);
                break;
            }
        }
        SDCacheSDK.put("ISDpicture_folder_common_data_", list);
    }

}
