/*
 * Void presenter trigger that takes the same price and refresh-flag pair as CouponListModel.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;

import java.math.BigDecimal;

public interface CouponListPresenter extends IPresenter {

    void getCouponList(BigDecimal price, int refreshFlag);
}
