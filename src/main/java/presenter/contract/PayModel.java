/*
 * Model contract for account and payment data, where every method returns an RxJava Observable of
 * a BaseHttpResult envelope. The calls cover cloud capacity lists and redeeming an activation
 * code. They also cover fetching and updating the user, checking an invite code, reading a version
 * name as a String, and getting pay info.
 */
package presenter.contract;

import com.base.bean.CloudCapacity;
import com.base.bean.PayBean;
import com.base.bean.UserBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.ActivationCodeBean;

import io.reactivex.Observable;

import java.util.List;

public interface PayModel extends IModel {

    Observable<BaseHttpResult<List<CloudCapacity>>> getCloudCapacities();

    Observable<BaseHttpResult<ActivationCodeBean>> activationCode(String code);

    Observable<BaseHttpResult<UserBean>> fetchCurrentUser();

    Observable<BaseHttpResult<UserBean>> updateUser(UserBean bean);

    Observable<BaseHttpResult<UserBean>> checkInviteCode(String inviteCode);

    Observable<BaseHttpResult<String>> getVersionName();

    Observable<BaseHttpResult<PayBean>> getPayInfo();
}
