/*
 * Presenter contract for VIP payment. It offers submitVipPay with a BigDecimal and a config, plus
 * loadVipList and getData. It also offers payWithCallback, which takes a config, a coupon and a
 * BuyInfo. Every method returns void.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.VipConfigBean;

import java.math.BigDecimal;

import app.account.BuyInfo;

public interface VipPayPresenter extends IPresenter {

    void submitVipPay(BigDecimal bigDecimal, VipConfigBean vipConfigBean);

    void loadVipList();

    void getData();

    void payWithCallback(VipConfigBean vipConfigBean, CouponBean couponBean, BuyInfo buyInfo);
}
