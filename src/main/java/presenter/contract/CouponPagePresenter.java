/*
 * Void presenter trigger that takes a BigDecimal price and an int page index.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;

import java.math.BigDecimal;

public interface CouponPagePresenter extends IPresenter {

    void getCouponList(BigDecimal price, int pageIndex);
}
