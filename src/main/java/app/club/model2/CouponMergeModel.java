/*
 * Merges several coupons into one and lists the coupons that can be merged. submitCoupons walks
 * the given list, collects the selected coupons in a local list, and builds a new coupon from a
 * deep copy of the first selected one, with its objectId cleared and its price set to the sum of
 * all selected prices. It saves that coupon as a new object and, only when the save reports
 * success, deletes the original selected coupons; both remote calls retry through RetryWithDelay.
 * getData queries the current user's unused coupons, sorted by expiration and then price, both
 * descending.
 */
package app.club.model2;

import presenter.contract.CouponSelectModel;

import cn.leancloud.LCQuery;

import com.base.utils.CollectionUtil;
import com.base.utils.CopyUtils;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouponMergeModel extends BaseModel implements CouponSelectModel {
    @Override
    public Observable<BaseHttpResult<Boolean>> submitCoupons(final List<CouponBean> list) {
        // Shared by the map step and the delete step: it is filled while the selected coupons are
        // summed, and the delete step later removes exactly those records.
        final List<CouponBean> coupons = new ArrayList<>();
        return Observable.just(list).map(new Function<List<CouponBean>, CouponBean>() {
            @Override
            public CouponBean apply(@NonNull List<CouponBean> couponBeans) throws Exception {
                CouponBean couponBean = null;
                for (CouponBean bean : couponBeans) {
                    if (!bean.isSelect()) {
                        continue;
                    }
                    if (couponBean == null) {
                        couponBean = (CouponBean) CopyUtils.deepcopy(bean);
                        // Clearing objectId makes saveNewObject create a separate record instead
                        // of overwriting the first selected coupon. Fields not reset here keep the
                        // values copied from that coupon.
                        couponBean.setObjectId(null);
                        couponBean.setName("合并优惠劵");
                        couponBean.setPrice(new BigDecimal("0"));
                    }
                    coupons.add(bean);
                    // Example: selected prices 5, 10 and 3 give a merged price of 0 + 5 + 10 + 3 =
                    // 18.
                    couponBean.setPrice(couponBean.getPrice().add(bean.getPrice()));
                }
                // Fewer than two selected coupons throws inside map, so the chain ends with
                // onError before anything is saved or deleted.
                if (CollectionUtil.getSize(coupons) < 2) {
                    throw new IllegalStateException("请至少勾选2项");
                }

                return couponBean;
            }
        }).flatMap(new Function<CouponBean, ObservableSource<BaseHttpResult<CouponBean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<CouponBean>> apply(@NonNull CouponBean couponBean) throws Exception {
                return MyLCUtils.saveNewObject(couponBean, CouponBean.class)
                        .retryWhen(new RetryWithDelay(20 * 1000, 300, 0));
            }
        }).flatMap(new Function<BaseHttpResult<CouponBean>, ObservableSource<BaseHttpResult<Boolean>>>() {
            @Override
            public ObservableSource<BaseHttpResult<Boolean>> apply(@NonNull BaseHttpResult<CouponBean> couponBeanBaseHttpResult) throws Exception {
                // The originals are deleted only after the merged coupon is saved successfully; an
                // unsuccessful result throws instead, and the originals are kept.
                if (couponBeanBaseHttpResult.isSuccessFul()) {
                    return MyLCUtils.deleteObjects(coupons)
                            .retryWhen(new RetryWithDelay(20 * 1000, 300, 0));
                } else {
                    throw new IllegalStateException("网络异常");
                }
            }
        });


    }

    @Override
    public Observable<BaseHttpResult<List<CouponBean>>> getData() {
        //准备两个条件
        LCQuery notUsedQuery = new LCQuery(CouponBean.class.getSimpleName());
        notUsedQuery.whereEqualTo("use", false);
        LCQuery        noUseFieldQuery = new LCQuery(CouponBean.class.getSimpleName());
        noUseFieldQuery.whereDoesNotExist("use");
        // Unlike the available and expired lists, there is no amount, type or expiration filter
        // here, only unused coupons that belong to the user.
        LCQuery lcQuery = LCQuery.or(Arrays.asList(notUsedQuery, noUseFieldQuery));
        lcQuery.addDescendingOrder("expirationTime");
        lcQuery.addDescendingOrder("price");
        lcQuery.whereEqualTo("userId", UserUtils.getUserId());
        return MyLCUtils.findObjects(lcQuery, CouponBean.class);
    }
}
