/*
 * Looks up the seven views of a PhoneHolder in a source view, and sets them back to null on
 * unbind. The ids must all be present in the row layout, or construction throws. unbind may run
 * only once per binding.
 */
package com.alsano.club.module.club.adapter.holder.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PhoneHolder_ViewBinding implements Unbinder {
    public PhoneHolder target;

    @UiThread
    public PhoneHolder_ViewBinding(PhoneHolder target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing or its view has a different class, naming
        // the field in the message.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
        target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
        // The header and lock containers are looked up as plain views, because the holder only
        // sets their background and visibility.
        target.layout_header = Utils.findRequiredView(source, R.id.layout_header, "field 'layout_header'");
        target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
        target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneHolder target = this.target;
        // The reference is cleared before the fields, so a repeated unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_phone = null;
        target.iv_header = null;
        target.tv_header = null;
        target.layout_header = null;
        target.layout_lock = null;
        target.iv_image_lock = null;
    }
}
