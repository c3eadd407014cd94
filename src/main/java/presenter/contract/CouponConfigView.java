/*
 * View contract with three callbacks: a CouponConfigBean result, a ServerException error, and a
 * separate signal with no arguments for an empty coupon state.
 */
package presenter.contract;

import com.module.frame.base.mvp.IView;
import com.module.frame.exception.ServerException;
import com.alsano.club.module.my.bean.CouponConfigBean;

public interface CouponConfigView extends IView {

    void showCouponConfig(CouponConfigBean bean);

    void onError(ServerException e);

    void onCouponEmpty();
}
