/*
 * Reuses the disabled coupon row for usable coupons. initView tints the card and divider, hides
 * the mask and shows the check icon. The empty updateMask keeps convert from changing the mask
 * afterward.
 */
package com.alsano.club.module.my.adapter.holder.coupon;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

public class EnableCouponHolder extends DisableCouponHolder {
    @BindView(3663)
    public View v_line;

    public EnableCouponHolder(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public void initView() {
        super.initView();
        this.layout_10.setLayoutBackground(Color.parseColor("#1AD81E06"));
        this.v_mask.setVisibility(View.GONE);
        this.v_line.setBackgroundColor(Color.parseColor("#33D81E06"));
        this.iv_check.setVisibility(View.VISIBLE);
    }

    // Enabled coupons never show the expiration mask.
    @Override
    public void updateMask() {
    }
}
