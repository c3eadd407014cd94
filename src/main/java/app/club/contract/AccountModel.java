/*
 * Model contract for account data: getData and submitAccount each return an RxJava Observable of a
 * BaseHttpResult, while isLoaded answers synchronously.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.AccountBean;

import io.reactivex.Observable;

import java.util.List;

public interface AccountModel extends IModel {

    Observable<BaseHttpResult<List<AccountBean>>> getData();
    

    boolean isLoaded();
    
    Observable<BaseHttpResult<Boolean>> submitAccount(AccountBean bean);
}
