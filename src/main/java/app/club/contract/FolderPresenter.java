/*
 * Presenter contract for refreshing, switching edit mode, and turning select-all on or off.
 */
package app.club.contract;

import com.module.frame.base.mvp.IPresenter;

public interface FolderPresenter extends IPresenter {

    void refresh();

    void setEditMode(boolean edit);

    void setSelectAll(boolean pickAll);
}
