/*
 * Paged coupon source: a price plus an int page index yields a BaseHttpResult of CouponBean lists.
 * It differs from CouponListModel only in the meaning of that int.
 */
package presenter.contract;

import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.CouponBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

public interface CouponPageModel extends IModel {

    Observable<BaseHttpResult<List<CouponBean>>> getCouponList(BigDecimal price, int pageIndex);
}
