/*
 * Model contract for logging in by an account type and id, with an optional UserBean used to seed
 * a new user.
 */
package app.login.contract;

import com.base.bean.IType;
import com.base.bean.UserBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

public interface ThirdLoginModel extends IModel {
    Observable<BaseHttpResult<UserBean>> loginByType(@IType.ILogin String type,String accountId, UserBean user);

}
