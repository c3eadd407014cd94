/*
 * Adds the v_line view to the parent binder. The constructor binds the parent's fields first, then
 * v_line. unbind clears v_line before delegating, so both this class's target and the parent's
 * must still be set, or an IllegalStateException is thrown.
 */
package com.alsano.club.module.my.adapter.holder.coupon;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class EnableCouponHolder_ViewBinding extends DisableCouponHolder_ViewBinding {
    public EnableCouponHolder enableTarget;

    @UiThread
    public EnableCouponHolder_ViewBinding(EnableCouponHolder enableCouponHolder, View view) {
        super(enableCouponHolder, view);
        this.enableTarget = enableCouponHolder;
        enableCouponHolder.v_line = Utils.findRequiredView(view, R.id.v_line, "field 'v_line'");
    }

    @Override
    public void unbind() {
        EnableCouponHolder enableCouponHolder = this.enableTarget;
        if (enableCouponHolder != null) {
            this.enableTarget = null;
            enableCouponHolder.v_line = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
