/*
 * Holds a static list of tag folders shared across the process and looks up a folder's title by
 * tag id. The lookup returns an empty string when the id is null, when the list is unset or empty,
 * or when no entry matches.
 */
package app.upload.convert;

import android.text.TextUtils;

import com.base.bean.TagFolderBean;
import com.base.utils.CollectionUtil;

import java.util.List;

public class TagFolderCache
{
    public static List<TagFolderBean> tagFolders;

    public static void setTagFolders(List<TagFolderBean> tagFolders)
    {
        TagFolderCache.tagFolders = tagFolders;
    }

    public static String findTitleByTagId(String tagId)
    {
        if (null == tagId)
            return "";
        if (CollectionUtil.isEmptyOrNull(tagFolders))
            return "";
        for (TagFolderBean tagFolderBean : tagFolders)
        {
            // Entries without a tag id are skipped, and the first match wins.
            if (tagFolderBean.getTagId() == null)
                continue;
            if (TextUtils.equals(tagFolderBean.getTagId(), tagId))
                return tagFolderBean.getTitle();
        }
        return "";
    }

    public static void clearTagFolders()
    {
        if (CollectionUtil.isEmptyOrNull(tagFolders))
            return;
        tagFolders.clear();
        tagFolders = null;
    }
}
