/*
 * Model contract for buying cloud capacity. Each call returns an RxJava Observable of a
 * BaseHttpResult envelope, which carries a CloudConfigBean list, pay info, or the CloudCapacity
 * that results from a purchase.
 */
package presenter.contract;

import com.base.bean.CloudCapacity;
import com.base.bean.PayBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.CloudConfigBean;
import com.alsano.club.module.my.bean.CouponBean;

import io.reactivex.Observable;

import java.util.List;

public interface CloudModel extends IModel {

    Observable<BaseHttpResult<List<CloudConfigBean>>> getData();
    Observable<BaseHttpResult<PayBean>> getPayInfo();

    /**
     * Takes both the requested capacity and a coupon, so a purchase always names a coupon
     * argument, which may be null if callers allow it.
     */
    Observable<BaseHttpResult<CloudCapacity>> buyCloud(CloudCapacity cloudCapacity, CouponBean couponBean);
}
