/*
 * Model contract whose three calls each return an RxJava Observable of a BaseHttpResult: one
 * updates a user, one lists capacity entries for an account id, and one pages trash users by page
 * code and size.
 */
package app.cloud.contract;

import com.base.bean.CloudCapacity;
import com.base.bean.UserBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.TrashUserBean;

import io.reactivex.Observable;

import java.util.List;

public interface CloudCapacityModel extends IModel {
    Observable<BaseHttpResult<Boolean>> updateUser(UserBean userBean);

    Observable<BaseHttpResult<List<CloudCapacity>>> queryCapacity(String accountId);

    Observable<BaseHttpResult<List<TrashUserBean>>> queryTrashUsers(int pageCode, int pageSize);
}
