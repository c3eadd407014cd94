/*
 * Backs the cloud-storage purchase flow with LeanCloud queries and saves, each wrapped in an
 * RxJava observable. getData reads the purchasable capacity configs, and getPayInfo reads the
 * visible payment settings. buyCloud chains two writes: it first marks the chosen coupon as used,
 * then stamps the capacity with buy time, expiry and owner and stores it as a new record. The
 * capacity save runs only after the coupon step emits, so a coupon write that still fails after
 * its retries stops the purchase before any capacity is created.
 */
package app.club.model2;

import cn.leancloud.LCQuery;

import com.base.bean.CloudCapacity;
import com.base.bean.PayBean;
import com.base.utils.UserUtils;
import com.module.frame.base.mvp.BaseModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.module.frame.rx.RetryWithDelay;
import com.alsano.club.module.my.bean.CloudConfigBean;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.third.MyLCUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

public class CloudModel extends BaseModel implements presenter.contract.CloudModel
{

    @Override
    public Observable<BaseHttpResult<List<CloudConfigBean>>> getData()
    {
        // Four equality queries on type are joined with LCQuery.or, so the result holds every
        // config whose type is normal, activity, vip or limit. Other types, such as the type new
        // that VipModel reads for the free grant, are left out.
        LCQuery query1 = new LCQuery<>(CloudConfigBean.class.getSimpleName());
        query1.whereEqualTo("type", "normal");
        LCQuery query2 = new LCQuery<>(CloudConfigBean.class.getSimpleName());
        query2.whereEqualTo("type", "activity");
        LCQuery query3 = new LCQuery<>(CloudConfigBean.class.getSimpleName());
        query3.whereEqualTo("type", "vip");
        LCQuery query4 = new LCQuery<>(CloudConfigBean.class.getSimpleName());
        query4.whereEqualTo("type", "limit");
        List queries = Arrays.asList(query1, query2, query3, query4);
        LCQuery query = LCQuery.or(queries);

        return MyLCUtils.findObjects(query, CloudConfigBean.class);
    }

    @Override
    public Observable<BaseHttpResult<CloudCapacity>> buyCloud(final CloudCapacity capacity, final CouponBean coupon)
    {
        BaseHttpResult<CouponBean> result = new BaseHttpResult<>();
        result.setData(coupon);
        // The coupon is wrapped in a result only so the chain can start from it; the first step
        // decides whether a coupon write is needed.
        return Observable.just(result).flatMap(new Function<BaseHttpResult<CouponBean>, ObservableSource<BaseHttpResult<CouponBean>>>()
        {
            @Override
            public ObservableSource<BaseHttpResult<CouponBean>> apply(@NonNull BaseHttpResult<CouponBean> couponBeanBaseHttpResult) throws Exception
            {
                if (couponBeanBaseHttpResult != null && couponBeanBaseHttpResult.getData() != null)
                {
                    // This mutates the caller's coupon object before the save is attempted.
                    coupon.setUse(true);
                    return MyLCUtils.saveObject(coupon, coupon.getObjectId(), CouponBean.class).retryWhen(new RetryWithDelay(20000, 300L, 0L));
                } else
                {
                    // With no coupon, an empty result with code 0 is emitted so that the capacity
                    // step still runs.
                    BaseHttpResult<CouponBean> result = new BaseHttpResult<>();
                    result.code = 0;
                    return Observable.just(result);
                }
            }
        }).flatMap(new Function<BaseHttpResult<CouponBean>, ObservableSource<BaseHttpResult<CloudCapacity>>>()
        {
            @Override
            public ObservableSource<BaseHttpResult<CloudCapacity>> apply(@NonNull BaseHttpResult<CouponBean> result) throws Exception
            {
                // The incoming coupon result is ignored; this step only waits for it, then fills
                // in the capacity's times and owner and saves it as a new object.
                CloudCapacity couponBean = applyCapacity(CloudModel.this, capacity);
                return MyLCUtils.saveNewObject(couponBean, CloudCapacity.class).retryWhen(new RetryWithDelay(20000, 300L, 0L));
            }
        });
    }

    /**
     * Fills in the capacity in place and returns the same instance. The term is the explicit day
     * count when it is positive, otherwise duration times 30 days. For example, day 0 and duration
     * 3 give 90 days, so expiry is now plus 90 × 86,400,000 = 7,776,000,000 ms.
     */
    public final CloudCapacity prepareCapacity(CloudCapacity capacity)
    {
        capacity.setBuyTime(System.currentTimeMillis());
        int day;
        if (capacity.getDay() > 0)
        {
            day = capacity.getDay();
        } else
        {
            day = capacity.getDuration() * 30;
        }
        capacity.setExpirationTime(System.currentTimeMillis() + day * 86400000L);
        capacity.setUserId(UserUtils.getUserId());
        return capacity;
    }

    /**
     * Static entry point used from the anonymous function in buyCloud; it runs prepareCapacity on
     * the given model and returns the same capacity.
     */
    public static CloudCapacity applyCapacity(CloudModel cloudModel, CloudCapacity capacity)
    {
        cloudModel.prepareCapacity(capacity);
        return capacity;
    }

    @Override
    public Observable<BaseHttpResult<PayBean>> getPayInfo()
    {
        // Returns the first PayBean whose hide flag is false; no sort is set, so which match comes
        // first is left to the server.
        LCQuery query = new LCQuery<>(PayBean.class.getSimpleName());
        query.whereEqualTo("hide", false);
        return MyLCUtils.findFirstObject(query, PayBean.class);
    }

}
