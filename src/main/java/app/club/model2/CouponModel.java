/*
 * Reads the advertising coupon setup and claims coupons for the current user. getCouponConfig
 * emits the first CouponConfigBean whose type is "ad", through MyLCUtils.findFirstObject.
 * exchangeCoupon stamps the current user's id on the given coupon and saves it as a new record,
 * retrying through RetryWithDelay when the save fails.
 */
package app.club.model2;


import cn.leancloud.LCQuery;

import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.CouponConfigBean;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;

/**
 * 领取优惠劵的model
 */
public class CouponModel extends BaseModel implements presenter.contract.CouponModel {

    @Override
    public Observable<BaseHttpResult<CouponConfigBean>> getCouponConfig() {
        LCQuery lcQuery = new LCQuery(CouponConfigBean.class.getSimpleName());
        lcQuery.whereEqualTo("type", "ad");
        return MyLCUtils.findFirstObject(lcQuery, CouponConfigBean.class);
    }

    @Override
    public Observable<BaseHttpResult<CouponBean>> exchangeCoupon(CouponBean coupon) {
        // Sets the id on the caller's own coupon object, so the caller sees the user id on it
        // afterwards.
        coupon.setUserId(UserUtils.getUserId());
        return MyLCUtils.saveNewObject(coupon, CouponBean.class)
                .retryWhen(new RetryWithDelay(20 * 1000, 300, 0));
    }
}
