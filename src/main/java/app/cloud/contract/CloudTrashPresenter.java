/*
 * Presenter contract that pages trash users and restores or deletes a single TrashUserBean; all
 * three members return nothing.
 */
package app.cloud.contract;

import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.cloud.bean.TrashUserBean;

public interface CloudTrashPresenter extends IPresenter {
    void loadTrashUsers(boolean isLoadMore, int pageCode, int pageSize);

    void restoreTrashUser(TrashUserBean trashUserBean);

    void deleteTrashUser(TrashUserBean trashUserBean);
}
