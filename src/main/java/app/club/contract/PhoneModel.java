/*
 * Model contract whose savePhone returns a PhoneBean wrapped in a BaseHttpResult Observable,
 * beside a validity flag.
 */
package app.club.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.club.bean.PhoneBean;

import io.reactivex.Observable;

public interface PhoneModel extends IModel {
    boolean isPhoneValid();

    Observable<BaseHttpResult<PhoneBean>> savePhone(PhoneBean bean);
}
