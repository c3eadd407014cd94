/*
 * Presenter contract for tags: it loads data, shows a TagFolderBean list, selects, renames and
 * deletes tags by string value, and sets a per-tag lock flag.
 */
package app.club.contract;

import com.base.bean.TagFolderBean;
import com.module.frame.base.mvp.IPresenter;

import java.util.List;

public interface TagFolderPresenter extends IPresenter {

    void getData();

    void showTags(List<TagFolderBean> beans);

    /**
     * 选择标签
     */
    void selectTag(String tag);

    /**
     * 重命名标签
     */
    void renameTag(String oldTag, String newTag);
    
    void setTagLock(String tag, boolean visible);

    void delete(String tag);
}
