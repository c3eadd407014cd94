/*
 * View contract for coupons: a message display, showLoading5 and hideLoading3 hooks, and callbacks
 * for one CouponBean, a CouponConfigBean and an empty state.
 */
package presenter.contract;

import com.module.frame.base.mvp.IView;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.CouponConfigBean;

public interface CouponView extends IView {

    void showMessage(String msg);

    void showLoading5();
    void hideLoading3();
    void showCoupon(CouponBean bean);
    void showCouponConfig(CouponConfigBean couponConfigBean);

    void showCouponEmpty();
}
