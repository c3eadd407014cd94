/*
 * Shows a single coupon in a dialog that the user can claim. The constructor stores the context
 * and coupon and renders the layout right away, filling in name, price, threshold rule and
 * validity from the coupon. Tapping the layout dismisses the dialog, while the receive button
 * dismisses it and then passes the coupon to OnReceiveListener. A null coupon skips rendering and
 * makes show do nothing, so no blank dialog appears. The listener is read when the button is
 * clicked, so setListener may be called after construction.
 */
package d.k.a.a.g.coupon;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.base.utils.StringUtils;
import com.base.utils.TimeUtils;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.CouponBean;

/**
 * 领取优惠劵的弹窗
 */

public class CouponDialog extends Dialog {

    public Context context;

    public CouponDialog(Context context, CouponBean coupon) {
        this(context, coupon, R.style.BaseDialog, R.layout.my_dialog_ad_coupon);
    }

    public CouponDialog(@NonNull Context context, CouponBean coupon, @StyleRes int themeResId, int layoutRes) {
        super(context, themeResId);
        this.context = context;
        this.coupon = coupon;
        // renderLayout reads both coupon and context, so both must be assigned before this call.
        renderLayout(layoutRes);
    }

    public interface OnReceiveListener {
        void onReceive(CouponBean coupon);
    }

    public CouponBean coupon;
    public OnReceiveListener listener;

    public final void renderLayout(int layoutRes) {
        // With no coupon no content view is set; show checks the same condition so the dialog is
        // never displayed in that state.
        if (coupon == null) {
            return;
        }

        setCanceledOnTouchOutside(true);
        // Inflated with no parent, so the root view's own layout_ attributes are not applied.
        View             layout   = LayoutInflater.from(context).inflate(layoutRes, null, false);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvName      = layout.findViewById(R.id.tv_name);
        TextView tvName2     = layout.findViewById(R.id.tv_name2);
        TextView tvPrice     = layout.findViewById(R.id.tv_price);
        TextView tvRule      = layout.findViewById(R.id.tv_rule);
        TextView tvTime      = layout.findViewById(R.id.tv_time);
        TextView tvReceive   = layout.findViewById(R.id.tv_receive);
        TextView tvCountDown = layout.findViewById(R.id.tv_count_down);
        tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs while the dialog is already
                // closing.
                dismiss();
                if (listener != null) {
                    listener.onReceive(coupon);
                }
            }
        });
        tvCountDown.setVisibility(View.GONE);

        tvName.setText(context.getResources().getString(R.string.my_send_you_coupon));
        tvName2.setText(coupon.getName());
        tvPrice.setText(StringUtils.formatPrice(coupon.getPrice()));
        // A full of exactly 0 shows the no-threshold text; any other value, e.g. 100, fills the
        // full-used text with the formatted amount.
        if (coupon.getFull().doubleValue() == 0) {
            tvRule.setText(context.getString(R.string.my_no_threshold));
        } else {
            tvRule.setText(context.getString(R.string.my_full_used, StringUtils.formatPrice(coupon.getFull())));
        }

        // Unlimited coupons show fixed text; otherwise expirationTime is formatted as yyyy-MM-dd
        // and placed into the my_coupon_time2 string.
        if (coupon.isUnlimited()) {
            tvTime.setText(R.string.my_coupon_time_unlimited);
        } else {
            long   expirationTime = coupon.getExpirationTime();
            String endDate        = TimeUtils.getDate(expirationTime, "yyyy-MM-dd");
            tvTime.setText(String.format(getContext().getResources().getString(R.string.my_coupon_time2), endDate));
        }

        setContentView(layout);
    }

    public void setListener(OnReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        if (coupon == null) {
            return;
        }
        super.show();
    }


}
