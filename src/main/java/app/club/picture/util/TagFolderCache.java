/*
 * Holds the tag-folder list in a static field and resolves a tag id to its title by a linear scan
 * of that list.
 */
package app.club.picture.util;

import android.text.TextUtils;

import com.base.bean.TagFolderBean;
import com.base.utils.CollectionUtil;

import java.util.List;

public class TagFolderCache {


    public static List<TagFolderBean> tagFolders;


    public static void clearTagFolders() {
        if(CollectionUtil.isEmptyOrNull(tagFolders)){
            return;
        }
        // clear() empties the same list object that was passed to setTagFolders, since the field
        // holds that reference, so the caller's list is emptied too.
        tagFolders.clear();
        tagFolders = null;
    }

    public static String getTagTitle(String tagId) {
        if (tagId == null) {
            return "";
        }
        // Returns "" for a null id, for an empty or unset cache, and when no entry matches.
        if (CollectionUtil.isEmptyOrNull(tagFolders)) {
            return "";
        }

        for (TagFolderBean tagFolder : tagFolders) {
            if (tagFolder.getTagId() != null && TextUtils.equals(tagFolder.getTagId(), tagId)) {
                return tagFolder.getTitle();
            }
        }
        return "";
    }

    public static void setTagFolders(List<TagFolderBean> tagFolders) {
        TagFolderCache.tagFolders = tagFolders;
    }
}
