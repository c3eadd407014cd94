/*
 * Model contract that fetches coupons for a BigDecimal price and an int refresh flag. It emits a
 * CouponBean list wrapped in BaseHttpResult through an Observable.
 */
package presenter.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.CouponBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

public interface CouponListModel extends IModel {

    Observable<BaseHttpResult<List<CouponBean>>> getCouponList(BigDecimal price, int refreshFlag);
}
