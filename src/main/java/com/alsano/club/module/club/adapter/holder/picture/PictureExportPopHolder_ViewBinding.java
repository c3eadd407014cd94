/*
 * Wires a PictureExportPopHolder to its row. The constructor looks up all six views by id from the
 * source view and assigns them to the holder's fields, and unbind clears target first and then
 * each field.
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

public class PictureExportPopHolder_ViewBinding implements Unbinder {
    public PictureExportPopHolder target;

    @UiThread
    public PictureExportPopHolder_ViewBinding(PictureExportPopHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        // iv_check is the view that performCheckClick clicks and that initView registers for
        // clicks, so both depend on this lookup.
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureExportPopHolder target = this.target;
        // Guards against a repeated unbind: once target has been cleared, another call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_name2 = null;
        target.tv_tag = null;
        target.tv_tag2 = null;
        target.iv_icon = null;
        target.iv_check = null;
    }
}
