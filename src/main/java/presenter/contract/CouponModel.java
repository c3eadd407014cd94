/*
 * Model contract with two RxJava calls, each wrapped in BaseHttpResult. One fetches a
 * CouponConfigBean, and the other exchanges a CouponBean for a resulting CouponBean.
 */
package presenter.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.CouponConfigBean;

import io.reactivex.Observable;

public interface CouponModel extends IModel {

    Observable<BaseHttpResult<CouponConfigBean>> getCouponConfig();

    Observable<BaseHttpResult<CouponBean>> exchangeCoupon(CouponBean couponBean);

}
