/*
 * Model contract for phone login: find or create the user by phone, and request and verify an SMS
 * code using LeanCloud result types.
 */
package app.login.contract;

import cn.leancloud.types.LCNull;

import com.base.bean.UserBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

/**
 * 登录页Model层.
 */
public interface LoginModel extends IModel {

    Observable<BaseHttpResult<UserBean>> loginByPhone(String phone);

    Observable<LCNull> requestSmsCode(String phone);

    Observable<LCNull> verifySmsCode(String phone, String code);

}
