/*
 * Logs a user in by phone against LeanCloud. It queries the user class for a record with that
 * phone, then either updates the found record or builds a new phone-type user, and saves the
 * result back. Every save assigns a fresh random device id and the current installation's push id,
 * so the record always carries the latest device. SMS codes are requested with a short lifetime
 * and verified through a separate call, and loginByPhone itself checks no code.
 */
package app.login.impl;

import cn.leancloud.LCInstallation;
import cn.leancloud.LCQuery;
import cn.leancloud.sms.LCSMS;
import cn.leancloud.sms.LCSMSOption;
import cn.leancloud.types.LCNull;

import com.base.base.BaseApplication;
import com.base.bean.UserBean;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.login.R;
import com.alsano.club.third.MyLCUtils;

import app.login.contract.LoginModel;
import app.login.push.PushNotifier;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.UUID;

public class LoginModelImpl extends BaseModel implements LoginModel {

    @Override
    public Observable<BaseHttpResult<UserBean>> loginByPhone(String phone) {
        return queryUserByPhone(phone)
                .flatMap(new Function<BaseHttpResult<UserBean>, ObservableSource<BaseHttpResult<UserBean>>>() {
                    @Override
                    public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                        UserBean user;
                        String objectId;
                        // A null result or empty data means no user has this phone, which leads to
                        // building a new record with a null object id.
                        if (userBeanBaseHttpResult != null && userBeanBaseHttpResult.getData() != null) {
                            user = userBeanBaseHttpResult.getData();
                            objectId = user.getObjectId();
                            if (!user.checkAccount()){ //账号校验未通过时处理原推送ID
                                // The push id is read before it is replaced further down, so the
                                // notification goes to the id that was stored before this login.
                                String pushId = user.getPushId();
                                PushNotifier.send(pushId);
                            }
                        }else{
                            user = new UserBean();
                            user.setLoginType("phone");
                            user.setPhone(phone);
                            objectId = null;
                        }
                        // A new UUID is made on every login, even for existing users, so the saved
                        // device id changes each time.
                        user.setDeviceId(UUID.randomUUID().toString());
                        user.setPushId(LCInstallation.getCurrentInstallation().getInstallationId());
                        // objectId is null only for a user built here rather than found by the
                        // query.
                        return MyLCUtils.saveObject(user, objectId, UserBean.class);
                    }
                });
    }

    public final Observable<BaseHttpResult<UserBean>> queryUserByPhone(String phone) {
        LCQuery userQuery = new LCQuery<>(UserBean.class.getSimpleName());
        // Matches the phone field exactly as given, with no normalisation of the number.
        userQuery.whereEqualTo("phone", phone);
        return MyLCUtils.findFirstObject(userQuery, UserBean.class);
    }

    @Override
    public Observable<LCNull> requestSmsCode(String phone) {
        LCSMSOption lcsmsOption = new LCSMSOption();
        lcsmsOption.setTtl(10); //验证码有效时间为10分钟
        lcsmsOption.setApplicationName(BaseApplication.getContext().getString(R.string.app_name));
        lcsmsOption.setOperation("登录");
        return LCSMS.requestSMSCodeInBackground(phone, lcsmsOption);
    }


    @Override
    public Observable<LCNull> verifySmsCode(String phone, String code) {
        // LCSMS takes the code first and then the phone, the reverse of this method's parameters.
        return LCSMS.verifySMSCodeInBackground(code, phone);
    }

}
