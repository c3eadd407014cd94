/*
 * Fetches the current user's coupons that can be applied to an order of a given amount and coupon
 * type. getCouponList joins three LeanCloud conditions with AND: not yet used (use is false or
 * absent); a threshold full at most the order amount with type equal to the requested type or -1;
 * and expirationTime either 0 or not before now. The result is limited to the user's id, sorted by
 * expirationTime and then price, both descending, and fetched through MyLCUtils.findObjects.
 */
package app.club.model2;

import presenter.contract.CouponPageModel;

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
 * 有效的优惠券列表
 */

public class AvailableCouponModel extends BaseModel implements CouponPageModel {
    @Override
    public Observable<BaseHttpResult<List<CouponBean>>> getCouponList(BigDecimal bigDecimal, int couponType) {
        //准备三个条件: 1、 未使用的优惠券  尚未尝试使用过的优惠券应该也包含在了这里.
        LCQuery notUsedQuery = new LCQuery(CouponBean.class.getSimpleName());
        notUsedQuery.whereEqualTo("use", false);
        LCQuery noUseFieldQuery = new LCQuery(CouponBean.class.getSimpleName());
        // Coupons saved without a use field count as unused, hence the OR with whereDoesNotExist.
        noUseFieldQuery.whereDoesNotExist("use");
        LCQuery orOfUse = LCQuery.or(Arrays.asList(notUsedQuery, noUseFieldQuery));
        LCQuery   queryUseAble;
        //2、 满足享受优惠券的要求， 不存在优惠券要求和满足优惠券要求
        LCQuery fullQuery = new LCQuery(CouponBean.class.getSimpleName());
        // Example: an order amount of 50 keeps coupons with full 0, 30 or 50 but drops one with
        // full 80.
        fullQuery.whereLessThanOrEqualTo("full", bigDecimal.doubleValue());
        LCQuery typeQuery = new LCQuery(CouponBean.class.getSimpleName());
        typeQuery.whereEqualTo("type", couponType);
        LCQuery commonTypeQuery = new LCQuery(CouponBean.class.getSimpleName());
        // Type -1 is matched for any requested couponType, so those coupons pass the type check in
        // every call.
        commonTypeQuery.whereEqualTo("type", -1);
        LCQuery andOfTypeAndCanUse = LCQuery.and(Arrays.asList(fullQuery, LCQuery.or(Arrays.asList(typeQuery, commonTypeQuery))));

        //3、 未过期的优惠券
        LCQuery neverExpireQuery = new LCQuery(CouponBean.class.getSimpleName());
        // An expirationTime of 0 passes alongside future timestamps, so such coupons are never
        // filtered out as expired.
        neverExpireQuery.whereEqualTo("expirationTime", 0);
        LCQuery notExpiredQuery = new LCQuery(CouponBean.class.getSimpleName());
        notExpiredQuery.whereGreaterThanOrEqualTo("expirationTime", System.currentTimeMillis());

        //至此结构化三个优惠券必须满足的条件。
        queryUseAble = LCQuery.and(Arrays.asList(orOfUse, andOfTypeAndCanUse, LCQuery.or(Arrays.asList(neverExpireQuery, notExpiredQuery))));
        queryUseAble.whereEqualTo("userId", UserUtils.getUserId());
        queryUseAble.addDescendingOrder("expirationTime");
        queryUseAble.addDescendingOrder("price");
        return MyLCUtils.findObjects(queryUseAble, CouponBean.class);
    }
}
