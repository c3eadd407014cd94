/*
 * Connects VipContentHolder's three TextView fields to the views in an inflated row, and clears
 * them again on unbind. The constructor is annotated to run on the UI thread and takes the row's
 * root view. unbind works only once, because it records that it has run by nulling target.
 */
package com.alsano.club.module.my.adapter.holder.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class VipContentHolder_ViewBinding implements Unbinder {
    public VipContentHolder target;

    @UiThread
    public VipContentHolder_ViewBinding(VipContentHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, so a layout
        // mismatch shows up at bind time.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_normal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tv_normal'", TextView.class);
        target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VipContentHolder target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_normal = null;
        target.tv_vip = null;
    }
}
