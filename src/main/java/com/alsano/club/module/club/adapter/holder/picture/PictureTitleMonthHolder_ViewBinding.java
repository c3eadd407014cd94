/*
 * Binds tv_name and layout_10 for PictureTitleMonthHolder from the shared title layout and clears
 * them on unbind. A missing required view throws while binding.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * Resolves the month header views from the shared title layout. layout_10 is bound from
 * R.id.layout.
 */
public class PictureTitleMonthHolder_ViewBinding implements Unbinder {

    public PictureTitleMonthHolder target;

    @UiThread
    public PictureTitleMonthHolder_ViewBinding(PictureTitleMonthHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.layout_10 = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureTitleMonthHolder target = this.target;
        // Guards against a double unbind: target is nulled on first use, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.layout_10 = null;
    }
}
