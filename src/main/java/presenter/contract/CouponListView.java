/*
 * List-view contract that exposes its MyCouponAdapter and a refreshCoupons hook that takes no
 * arguments.
 */
package presenter.contract;

import com.base.base.IListView;
import com.alsano.club.module.my.adapter.MyCouponAdapter;

public interface CouponListView extends IListView {

    MyCouponAdapter getAdapter();
    void refreshCoupons();
}
