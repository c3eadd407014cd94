/*
 * Model contract whose updateAccount returns an Observable of a BaseHttpResult wrapping an
 * AccountBean, beside a synchronous isUpdating flag.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.AccountBean;

import io.reactivex.Observable;

public interface AccountUpdateModel extends IModel {

    boolean isUpdating();

    Observable<BaseHttpResult<AccountBean>> updateAccount(AccountBean bean);
}
