/*
 * Remote model contract for logging in and out, account checks, SMS, phone binding, password and
 * sex updates, and coupon calls. All methods except checkAccount and updatePassword emit an RxJava
 * Observable of BaseHttpResult, usually carrying a UserBean. Those two instead emit the LeanCloud
 * LCNull type, so callers get no envelope or status from them. Login type strings are constrained
 * by IType.ILogin, and sex values by IType.ISex.
 */
package presenter.contract;

import cn.leancloud.types.LCNull;

import com.base.bean.IType;
import com.base.bean.UserBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.CouponConfigBean;

import io.reactivex.Observable;

public interface UserRemoteModel extends IModel {


    /**
     * Answers with a Boolean inside the envelope rather than a UserBean.
     */
    Observable<BaseHttpResult<Boolean>> checkLoginState();

    Observable<BaseHttpResult<UserBean>> loginByToken(@IType.ILogin String loginType);

    /**
     * 登录
     */
    Observable<BaseHttpResult<UserBean>> loginByCode(@IType.ILogin String loginType,
                                                     String codeOrPass, String phone
    );

    /**
     * 登出
     */
    Observable<BaseHttpResult<UserBean>> logout();


    Observable<LCNull> checkAccount(String account);

    /**
     * 发送短信
     */
    Observable<BaseHttpResult<UserBean>> sendSmsCode(String phone);

    /**
     * 请求自身数据
     */
    Observable<BaseHttpResult<UserBean>> fetchCurrentUser();



    /**
     * Chooses what to fetch by an int update type, which carries no annotation constraint here,
     * unlike the login and sex parameters.
     */
    Observable<BaseHttpResult<UserBean>> fetchUserByType(int updateType);

    Observable<BaseHttpResult<UserBean>> bindPhone(String phone);

    /**
     * 更新密码
     */
    Observable<LCNull> updatePassword(String account, String sms);


    /**
     * 更新性别
     */
    Observable<BaseHttpResult<UserBean>> updateSex(@IType.ISex int sex);

    /**
     * 获取优惠券配置
     */
    Observable<BaseHttpResult<CouponConfigBean>> getCouponConfig();

    /**
     * 兑换优惠券
     */
    Observable<BaseHttpResult<CouponBean>> exchangeCoupon(CouponBean bean);


}
