/*
 * Model contract whose lock and unlock each take a LockBean and return an Observable of a Boolean
 * BaseHttpResult.
 */
package app.club.contract;

import com.base.bean.LockBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

public interface LockModel extends IModel {

    Observable<BaseHttpResult<Boolean>> unlock(LockBean bean);

    Observable<BaseHttpResult<Boolean>> lock(LockBean bean);
}
