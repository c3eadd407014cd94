/*
 * Process-wide cache of tag folders for looking up a tag's title by id. setTagFolders keeps the
 * caller's list itself rather than a copy.
 */
package app.media.scan;

import android.text.TextUtils;

import com.base.bean.TagFolderBean;
import com.base.utils.CollectionUtil;

import java.util.List;

public class TagFolderCache {
    public static List<TagFolderBean> tagFolders;

    /**
     * clear() also empties the caller's list, since the cache holds that same list. An empty list
     * is left in place, not set to null.
     */
    public static void clearTagFolders() {
        if (CollectionUtil.isEmptyOrNull(tagFolders)) {
            return;
        }
        tagFolders.clear();
        tagFolders = null;
    }

    /**
     * Returns the title of the first folder with an equal tag id. Returns "" for a null id, an
     * empty or unset cache, or no match.
     */
    public static String getTagTitle(String tagId) {
        if (null == tagId) {
            return "";
        }
        if (CollectionUtil.isEmptyOrNull(tagFolders)) {
            return "";
        }
        for (TagFolderBean mTagFolder : tagFolders) {
            if (null == mTagFolder.getTagId()) {
                continue;
            }
            if (TextUtils.equals(mTagFolder.getTagId(), tagId)) {
                return mTagFolder.getTitle();
            }
        }
        return "";
    }

    public static void setTagFolders(List<TagFolderBean> tagFolders) {
        TagFolderCache.tagFolders = tagFolders;
    }
}
