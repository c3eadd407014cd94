/*
 * Model contract for choosing coupons. getData emits a CouponBean list in a BaseHttpResult, and
 * submitCoupons sends a list back and answers with a Boolean result.
 */
package presenter.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.CouponBean;

import io.reactivex.Observable;

import java.util.List;

public interface CouponSelectModel extends IModel {


    Observable<BaseHttpResult<List<CouponBean>>> getData();

    Observable<BaseHttpResult<Boolean>> submitCoupons(List<CouponBean> coupons);
}
