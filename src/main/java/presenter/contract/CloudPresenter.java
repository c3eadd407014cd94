/*
 * Presenter contract with three void triggers: getData, buyCloud with a capacity and a coupon, and
 * payCloud with a BigDecimal and a string.
 */
package presenter.contract;

import com.base.bean.CloudCapacity;
import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.my.bean.CouponBean;

import java.math.BigDecimal;

public interface CloudPresenter extends IPresenter {

    void payCloud(BigDecimal bigDecimal, String s);

    void buyCloud(CloudCapacity cloudCapacity, CouponBean couponBean);

    void getData();
}
