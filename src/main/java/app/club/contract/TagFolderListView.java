/*
 * List view contract for tags: it clears, adds, renames or removes tags by value, and refreshes
 * itself.
 */
package app.club.contract;

import com.base.base.IListView;
import com.base.bean.TagFolderBean;

public interface TagFolderListView extends IListView {

    void refresh();

    void clearTags();

    void addTag(TagFolderBean bean);

    /**
     * 重命名标签
     */
    void updateTag(String oldTag, String newTag);

    /**
     * 删除标签
     */
    void removeTag(String tag);
}
