/*
 * Model contract for user data. It returns a Long id, a user fetched with a forceRefresh flag, or
 * a page chosen by page and size, each as an Observable BaseHttpResult.
 */
package presenter.contract;

import com.base.bean.UserBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

public interface UserModel extends IModel {

    Observable<BaseHttpResult<Long>> fetchUserId();

    Observable<BaseHttpResult<UserBean>> fetchUser(boolean forceRefresh);

    Observable<BaseHttpResult<UserBean>> fetchUserPage(int page, int size);
}
