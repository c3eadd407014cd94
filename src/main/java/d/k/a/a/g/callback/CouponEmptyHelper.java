/*
 * Fills a given view with the empty state of the coupon list: a no-coupons title, a prompt and a
 * button that runs the caller's click listener.
 */
package d.k.a.a.g.callback;

import android.content.Context;
import android.view.View;

import com.base.callback.EmptyCallback;

/**
 * 优惠劵列表空状态
 */

public class CouponEmptyHelper {

    /**
     * 当列表为空时的展示
     */
    public static void showEmptyCoupon(Context context, View view, View.OnClickListener onClickListener) {
        EmptyCallback.setView(view, 0, "暂无优惠券", "是否前往做活动获得", "去做活动", onClickListener);
    }
}
