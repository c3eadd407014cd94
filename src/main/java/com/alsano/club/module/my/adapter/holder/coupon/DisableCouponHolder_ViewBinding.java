/*
 * ButterKnife-style binder that, in its constructor, looks up each view of a DisableCouponHolder
 * by resource id and assigns it to the holder's public fields. unbind then nulls those fields.
 * unbind works once: a second call finds target already null and throws.
 * EnableCouponHolder_ViewBinding extends this class and relies on its constructor and unbind for
 * the shared fields.
 */
package com.alsano.club.module.my.adapter.holder.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.alsano.club.module.my.R;

public class DisableCouponHolder_ViewBinding implements Unbinder {
    public DisableCouponHolder target;

    @UiThread
    public DisableCouponHolder_ViewBinding(DisableCouponHolder disableCouponHolder, View view) {
        this.target = disableCouponHolder;
        // findRequiredViewAsType throws if a view is missing or has the wrong type, so any layout
        // used with this holder must contain every id below. The quoted string names the field in
        // that error.
        disableCouponHolder.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        disableCouponHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        disableCouponHolder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        disableCouponHolder.tv_full = Utils.findRequiredViewAsType(view, R.id.tv_full, "field 'tv_full'", TextView.class);
        disableCouponHolder.tv_explain = Utils.findRequiredViewAsType(view, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        disableCouponHolder.v_mask = Utils.findRequiredView(view, R.id.v_mask, "field 'v_mask'");
        disableCouponHolder.iv_check = Utils.findRequiredViewAsType(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
        // The field layout_10 is bound from the id named layout, and the error text uses that id
        // name.
        disableCouponHolder.layout_10 = Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", ShadowLayout.class);
        disableCouponHolder.layout_expiration_sign = Utils.findRequiredView(view, R.id.layout_expiration_sign, "field 'layout_expiration_sign'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DisableCouponHolder disableCouponHolder = this.target;
        if (disableCouponHolder != null) {
            // Clearing target first is what makes a repeated unbind reach the exception below.
            this.target = null;
            disableCouponHolder.tv_name = null;
            disableCouponHolder.tv_time = null;
            disableCouponHolder.tv_price = null;
            disableCouponHolder.tv_full = null;
            disableCouponHolder.tv_explain = null;
            disableCouponHolder.v_mask = null;
            disableCouponHolder.iv_check = null;
            disableCouponHolder.layout_10 = null;
            disableCouponHolder.layout_expiration_sign = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
