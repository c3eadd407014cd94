/*
 * Connects VipTitleHolder's single tv_name field to the heading row's view and nulls it on unbind.
 * The lookup throws if the id is missing or is not a TextView.
 */
package com.alsano.club.module.my.adapter.holder.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class VipTitleHolder_ViewBinding implements Unbinder {
    public VipTitleHolder target;

    @UiThread
    public VipTitleHolder_ViewBinding(VipTitleHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VipTitleHolder target = this.target;
        // A null target marks the bindings as already cleared, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
    }
}
