/*
 * Logs in by qq, wx or phone account. queryUser builds a LeanCloud user query on the field that
 * matches the type, and loginByType either refreshes the found user or builds a new one, then
 * saves it. For a new user the caller's UserBean is reused when one is given, so any profile
 * fields it carries are saved together with the account id and login type. Every save stamps a
 * fresh random device id and the current installation's push id.
 */
package app.login.impl;

import cn.leancloud.LCInstallation;
import cn.leancloud.LCQuery;

import com.base.bean.IType;
import com.base.bean.UserBean;
import com.base.utils.LogUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.third.MyLCUtils;

import app.login.contract.ThirdLoginModel;
import app.login.push.PushNotifier;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.UUID;

public class ThirdLoginModelImpl extends BaseModel implements ThirdLoginModel {

    public final Observable<BaseHttpResult<UserBean>> queryUser(@IType.ILogin String type, String accountId) {
        LCQuery userQuery = new LCQuery<>(UserBean.class.getSimpleName());
        // A null type throws NullPointerException at this switch, and any other unknown type adds
        // no condition, so the query is not filtered by account.
        switch (type) {
            case "qq":
                userQuery.whereEqualTo("qq", accountId);
                break;
            case "wx":
                userQuery.whereEqualTo("wx", accountId);
                break;
            case "phone":
                userQuery.whereEqualTo("phone", accountId);
                break;
        }
        return MyLCUtils.findFirstObject(userQuery, UserBean.class);
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> loginByType(@IType.ILogin String type, String accountId, UserBean data) {
        return queryUser(type, accountId).flatMap(new Function<BaseHttpResult<UserBean>, ObservableSource<BaseHttpResult<UserBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<UserBean>> apply(@NonNull BaseHttpResult<UserBean> userBeanBaseHttpResult) throws Exception {
                UserBean user;
                String objectId;
                // An existing user keeps its stored fields, and the passed-in data is ignored in
                // this branch.
                if (userBeanBaseHttpResult != null && userBeanBaseHttpResult.getData() != null) {
                    LogUtils.e("pushId:"+userBeanBaseHttpResult.getData().getPushId());
                    user=userBeanBaseHttpResult.getData();
                    LogUtils.e("pushId2:"+user.getPushId());
                    objectId = user.getObjectId();
                    if (!user.checkAccount()){ //账号校验未通过时处理原推送ID
                        // The old push id is taken before it is overwritten below, so the
                        // notification reaches the previously stored id.
                        String pushId = user.getPushId();
                        PushNotifier.send(pushId);
                    }
                }else{
                    // A given data object is changed in place, so the caller's instance ends up
                    // holding the new ids.
                    if (data==null){
                        user = new UserBean();
                    }else {
                        user=data;
                    }
                    // An unknown type leaves the login type and account fields unset on the new
                    // user.
                    switch (type) {
                        case "qq":
                            user.setLoginType("qq");
                            user.setQq(accountId);
                            break;
                        case "wx":
                            user.setLoginType("wx");
                            user.setWx(accountId);
                            break;
                        case "phone":
                            user.setLoginType("phone");
                            user.setPhone(accountId);
                            break;
                    }
                    // objectId stays null only for users the query did not find.
                    objectId = null;
                }
                // A random device id is set on every login, for found and new users alike.
                user.setDeviceId(UUID.randomUUID().toString());
                user.setPushId(LCInstallation.getCurrentInstallation().getInstallationId());
                LogUtils.e("pushId3:"+user.getPushId());
                return MyLCUtils.saveObject(user, objectId, UserBean.class);
            }
        });
    }


}
