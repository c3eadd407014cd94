/*
 * Links PictureMovePopHolder's four view fields to the inflated folder row and unlinks them in
 * unbind; the row must provide tv_name, tv_name2, iv_icon and v_mask.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PictureMovePopHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the one allowed unbind call.
     */
    public PictureMovePopHolder target;

    @UiThread
    public PictureMovePopHolder_ViewBinding(PictureMovePopHolder target, View source) {
        this.target = target;

        // Typed lookups check each view against its field's class, so these views must be
        // TextViews and an ImageView as declared.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.v_mask = Utils.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureMovePopHolder target = this.target;
        // A second unbind throws rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_name2 = null;
        target.iv_icon = null;
        target.v_mask = null;
    }
}
