/*
 * Model contract for phone entries: getData lists PhoneBean objects and updatePhone returns a
 * Boolean, both inside BaseHttpResult Observables, beside a loaded flag.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.PhoneBean;

import io.reactivex.Observable;

import java.util.List;

public interface PhoneListModel extends IModel {
    boolean isPhoneLoaded();

    Observable<BaseHttpResult<List<PhoneBean>>> getData();

    Observable<BaseHttpResult<Boolean>> updatePhone(PhoneBean bean);
}
