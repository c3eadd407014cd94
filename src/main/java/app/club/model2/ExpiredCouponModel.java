/*
 * Fetches the current user's unused coupons that cannot be applied to an order of the given amount
 * and type, the counterpart of the available-coupon query. A coupon qualifies when use is false or
 * absent and at least one of these holds: its threshold full exceeds the amount; its type is
 * neither the requested type nor -1; or its expirationTime is nonzero and earlier than now.
 * Results are limited to the user's id and sorted by expirationTime and then price, both
 * descending.
 */
package app.club.model2;

import presenter.contract.CouponListModel;

import cn.leancloud.LCQuery;

import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * 不可用（已过期或不满足使用条件）的优惠券列表
 */

public class ExpiredCouponModel extends BaseModel implements CouponListModel {
    @Override
    public Observable<BaseHttpResult<List<CouponBean>>> getCouponList(BigDecimal bigDecimal, int couponType) {
        //准备三个条件: 1、 未使用的优惠券  尚未尝试使用过的优惠券应该也包含在了这里.
        LCQuery notUsedQuery = new LCQuery(CouponBean.class.getSimpleName());
        notUsedQuery.whereEqualTo("use", false);
        LCQuery noUseFieldQuery = new LCQuery(CouponBean.class.getSimpleName());
        noUseFieldQuery.whereDoesNotExist("use");
        LCQuery orOfUse = LCQuery.or(Arrays.asList(notUsedQuery, noUseFieldQuery));
        LCQuery   queryUseAble;
        //2、 不满足使用优惠券的要求
        LCQuery fullQuery = new LCQuery(CouponBean.class.getSimpleName());
        // Example: with an amount of 50, a coupon with full 80 is listed here even if its type
        // matches and it has not expired.
        fullQuery.whereGreaterThan("full", bigDecimal.doubleValue());
        LCQuery typeQuery = new LCQuery(CouponBean.class.getSimpleName());
        typeQuery.whereNotEqualTo("type", couponType);
        LCQuery commonTypeQuery = new LCQuery(CouponBean.class.getSimpleName());
        commonTypeQuery.whereNotEqualTo("type", -1);
        // A wrong type means differing from both the requested type and -1, so a type -1 coupon is
        // never listed here because of its type.
        LCQuery orOfTypeAndCanUse = LCQuery.or(Arrays.asList(fullQuery, LCQuery.and(Arrays.asList(typeQuery, commonTypeQuery))));

        //3、 过期的优惠券
        LCQuery expireSetQuery = new LCQuery(CouponBean.class.getSimpleName());
        // The nonzero check keeps coupons with an expirationTime of 0 out of the expired branch,
        // matching the available query's never-expiring case.
        expireSetQuery.whereNotEqualTo("expirationTime", 0);
        LCQuery expiredQuery = new LCQuery(CouponBean.class.getSimpleName());
        expiredQuery.whereLessThan("expirationTime", System.currentTimeMillis());

        //未使用，且不满足使用要求或已过期
        queryUseAble = LCQuery.and(Arrays.asList(LCQuery.or(Arrays.asList(orOfTypeAndCanUse, LCQuery.and(Arrays.asList(expireSetQuery, expiredQuery)))), orOfUse));

        queryUseAble.whereEqualTo("userId", UserUtils.getUserId());
        queryUseAble.addDescendingOrder("expirationTime");
        queryUseAble.addDescendingOrder("price");
        return MyLCUtils.findObjects(queryUseAble, CouponBean.class);
    }
}
