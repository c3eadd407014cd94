/*
 * Binds the MyCouponHolder views by resource id in the constructor and releases them in unbind,
 * with the same contract as the DisableCouponHolder binder. Every view is required, and unbind
 * works once per binder, after which it throws. tv_use is bound as a plain View, so the holder can
 * only toggle its visibility, not set its text.
 */
package com.alsano.club.module.my.adapter.holder.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class MyCouponHolder_ViewBinding implements Unbinder {
    public MyCouponHolder target;

    @UiThread
    public MyCouponHolder_ViewBinding(MyCouponHolder myCouponHolder, View view) {
        this.target = myCouponHolder;
        myCouponHolder.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        myCouponHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        myCouponHolder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        myCouponHolder.tv_full = Utils.findRequiredViewAsType(view, R.id.tv_full, "field 'tv_full'", TextView.class);
        myCouponHolder.tv_explain = Utils.findRequiredViewAsType(view, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        // v_mask and layout_expiration_sign use the untyped lookup, matching the holder's plain
        // View fields.
        myCouponHolder.v_mask = Utils.findRequiredView(view, R.id.v_mask, "field 'v_mask'");
        myCouponHolder.layout_expiration_sign = Utils.findRequiredView(view, R.id.layout_expiration_sign, "field 'layout_expiration_sign'");
        myCouponHolder.iv_check = Utils.findRequiredViewAsType(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
        myCouponHolder.tv_use = Utils.findRequiredView(view, R.id.tv_use, "field 'tv_use'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponHolder myCouponHolder = this.target;
        if (myCouponHolder != null) {
            // Nulling target before the fields makes any second unbind throw below instead of
            // silently doing nothing.
            this.target = null;
            myCouponHolder.tv_name = null;
            myCouponHolder.tv_time = null;
            myCouponHolder.tv_price = null;
            myCouponHolder.tv_full = null;
            myCouponHolder.tv_explain = null;
            myCouponHolder.v_mask = null;
            myCouponHolder.layout_expiration_sign = null;
            myCouponHolder.iv_check = null;
            myCouponHolder.tv_use = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
