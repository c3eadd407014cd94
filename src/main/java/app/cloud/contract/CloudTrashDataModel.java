/*
 * Trash data model contract. queryTrashPictures takes a load-more flag, an account, a type, a page
 * code and a size. fetchUserInfo emits a UserBean result for an account, and a void onDestroy is
 * declared alongside them.
 */
package app.cloud.contract;

import com.base.bean.UserBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudTrashPictureBean;

import io.reactivex.Observable;

import java.util.List;

public interface CloudTrashDataModel extends IModel {
    Observable<BaseHttpResult<List<CloudTrashPictureBean>>> queryTrashPictures
            (boolean isLoadMore, String accountId, int type, int pageCode, int pageSize);

    void onDestroy();

    Observable<BaseHttpResult<UserBean>> fetchUserInfo(String accountId);
}
