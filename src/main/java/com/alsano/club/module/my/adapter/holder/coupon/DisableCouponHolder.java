/*
 * Binds one CouponBean into a coupon list row: convert writes the name, validity dates, price,
 * minimum-spend and explanation text, then sets the check icon from the bean's selection flag and
 * calls updateMask. updateMask shows the mask and expiration sign only when the coupon's
 * expiration time has passed. isExpired reads the holder's current data through getData, so it is
 * only meaningful once the base holder has stored the bean being shown. The matching ViewBinding
 * class fills the view fields.
 */
package com.alsano.club.module.my.adapter.holder.coupon;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.StringUtils;
import com.base.utils.TimeUtils;
import com.lihang.ShadowLayout;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.bean.CouponBean;

public class DisableCouponHolder extends BaseNewViewHolder<CouponBean> {
    @BindView(3043)
    public ImageView iv_check;
    @BindView(3098)
    public ShadowLayout layout_10;
    @BindView(3130)
    public View layout_expiration_sign;
    @BindView(3557)
    public TextView tv_explain;
    @BindView(3560)
    public TextView tv_full;
    @BindView(3586)
    public TextView tv_name;
    @BindView(3602)
    public TextView tv_price;
    @BindView(3633)
    public TextView tv_time;
    @BindView(3664)
    public View v_mask;

    public DisableCouponHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.my_item_disable_coupon);
    }

    @Override
    public void convert(CouponBean couponBean, int i) {
        this.tv_name.setText(couponBean.getName());
        // Unlimited coupons show a fixed string instead of a date range, so their start and
        // expiration times are never formatted.
        if (couponBean.isUnlimited()) {
            this.tv_time.setText(R.string.my_coupon_time_unlimited);
        } else {
            TextView textView = this.tv_time;
            String string = this.context.getResources().getString(R.string.my_coupon_time);
            Object[] objArr = new Object[2];
            // Both timestamps are rendered to calendar-day precision with the same pattern and
            // fill the template's two placeholders, start first, then end.
            objArr[0] = TimeUtils.getDate(couponBean.getStartTime(), "yyyy-MM-dd");
            objArr[1] = TimeUtils.getDate(couponBean.getExpirationTime(), "yyyy-MM-dd");
            textView.setText(String.format(string, objArr));
        }
        this.tv_price.setText(StringUtils.formatPrice(couponBean.getPrice()));
        // A zero minimum-spend hides the line (8 is View.GONE, 0 is View.VISIBLE). Comparing the
        // double ignores BigDecimal scale, so 0.00 also counts as zero. toPlainString keeps the
        // amount out of exponent notation, so 1E+2 prints as 100.
        if (couponBean.getFull().doubleValue() == 0.0d) {
            this.tv_full.setVisibility(8);
        } else {
            this.tv_full.setVisibility(0);
            this.tv_full.setText(String.format(this.context.getResources().getString(R.string.my_coupon_full), new Object[]{couponBean.getFull().toPlainString()}));
        }
        TextView textView = this.tv_explain;
        String string2 = this.context.getResources().getString(R.string.my_coupon_explain);
        Object[] objArr2 = new Object[1];
        // An empty or null explanation is replaced by a fixed placeholder, so the template never
        // shows a blank.
        objArr2[0] = TextUtils.isEmpty(couponBean.getExplain()) ? "无" : couponBean.getExplain();
        textView.setText(String.format(string2, objArr2));
        updateCheck(couponBean.isSelect());
        // Subclasses may override this step; EnableCouponHolder turns it into a no-op.
        updateMask();
    }

    @Override
    public void initView() {
        super.initView();
    }

    // A negative expiration time means the coupon never expires.
    public final boolean isExpired() {
        // With expiration time -1 the coupon is never expired. With expiration 1000 and current
        // time 2000 it is expired. A time equal to now is not yet expired.
        return getData().getExpirationTime() >= 0 && System.currentTimeMillis() > getData().getExpirationTime();
    }

    /**
     * Only the image changes here; whether iv_check is visible is left to the layout or a
     * subclass.
     */
    public void updateCheck(boolean z) {
        this.iv_check.setImageResource(z ? R.drawable.my_ic_checkbox_select : R.drawable.my_ic_checkbox);
    }

    public void updateMask() {
        if (isExpired()) {
            this.v_mask.setVisibility(View.VISIBLE);
            this.layout_expiration_sign.setVisibility(View.VISIBLE);
            return;
        }
        this.v_mask.setVisibility(View.GONE);
        this.layout_expiration_sign.setVisibility(View.GONE);
    }
}
