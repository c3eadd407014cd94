/*
 * Model contract for VIP purchase: paying for a VipConfigBean with a CouponBean, paged pay records
 * for each config, the config list, and pay info. All of these come as Observables. payVip uses a
 * raw BaseHttpResult, and getData emits a raw List with no envelope.
 */
package presenter.contract;

import com.base.bean.PayBean;
import com.module.frame.base.mvp.IModel;
import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.my.bean.CouponBean;
import com.alsano.club.module.my.bean.VipConfigBean;
import com.alsano.club.module.my.bean.VipPayRecordBean;

import io.reactivex.Observable;

import java.util.List;

public interface VipModel extends IModel {

    Observable<BaseHttpResult> payVip(VipConfigBean bean, CouponBean couponBean);

    Observable<BaseHttpResult<VipPayRecordBean>> getVipRecord(VipConfigBean configBean, int pageIndex);

    Observable<BaseHttpResult<List<VipConfigBean>>> getVipList();

    Observable<List> getData();

    Observable<BaseHttpResult<PayBean>> getPayInfo();
}
