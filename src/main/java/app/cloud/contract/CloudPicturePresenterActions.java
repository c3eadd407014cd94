/*
 * Presenter contract for a picture list whose members all return nothing. It covers paged loading
 * given an account, a trash flag, a scope, a type and a page code, along with select-all,
 * renaming, batch deletion and item clicks.
 */
package app.cloud.contract;

import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

import java.util.List;

public interface CloudPicturePresenterActions extends IPresenter {
    void loadPictureList(boolean isLoadMore, String accountId, boolean isTrash, int scope, int type, int pageCode);

    void setSelectAll(boolean isSelectAll);

    void renamePicture(String picName, int valueFlag);

    void deletePictures(List<CloudPictureBean> pictures);

    void onPictureClicked(CloudPictureBean pictureBean, int position);
}
