/*
 * Presenter contract that mixes void triggers (getData, selectCoupons, setSelectAll) with
 * isCouponValid, which returns a boolean for each CouponBean.
 */
package presenter.contract;

import com.module.frame.base.mvp.IPresenter;
import com.alsano.club.module.my.bean.CouponBean;

import java.util.List;

public interface CouponSelectPresenter extends IPresenter {

    void selectCoupons(List<CouponBean> coupons);

    boolean isCouponValid(CouponBean couponBean);

    void getData();

    void setSelectAll(boolean isCheck);
}
