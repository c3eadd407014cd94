/*
 * Presenter contract with getCouponConfig, which takes no arguments, and exchangeCoupon, which
 * takes one CouponBean.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.my.bean.CouponBean;

public interface CouponPresenter extends IPresenter {

    void getCouponConfig();

    void exchangeCoupon(CouponBean bean);

}
