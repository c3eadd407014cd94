/*
 * Wires VipPriceHolder's six view fields, five TextViews and one ImageView, to the views of an
 * inflated price row. unbind clears them again. The constructor is annotated for the UI thread and
 * takes the row's root view. After unbind, each of those holder fields is null, and a second
 * unbind throws.
 */
package com.alsano.club.module.my.adapter.holder.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class VipPriceHolder_ViewBinding implements Unbinder {
    public VipPriceHolder target;

    @UiThread
    public VipPriceHolder_ViewBinding(VipPriceHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row or has the wrong view type, so
        // every field is non-null once the constructor returns.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
        // iv_select is the only lookup that expects an ImageView rather than a TextView.
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VipPriceHolder target = this.target;
        // target doubles as the cleared flag: null means unbind already ran, so a repeated call
        // fails with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are dropped here; the holder's countdown timer is not touched,
        // and onViewRecycled disposes it instead.
        target.tv_title = null;
        target.tv_title2 = null;
        target.tv_price = null;
        target.tv_vip_price = null;
        target.iv_select = null;
        target.tv_countdown = null;
    }
}
