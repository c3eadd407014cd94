/*
 * Connects PictureHolder's view fields to views inside the inflated item and releases them again.
 * The constructor looks up each id in source and assigns it to the matching field, and unbind
 * nulls those fields so the holder stops referencing the views; the two calls pair once per
 * binding.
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

import jp.shts.android.library.TriangleLabelView;

public class PictureHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as released.
     */
    public PictureHolder target;

    @UiThread
    public PictureHolder_ViewBinding(PictureHolder target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType fail when source lacks the id, and the typed
        // variant also requires the view to match the field's class, so the inflated layout must
        // contain every id below with the declared type.
        target.v_tem_tag = Utils.findRequiredViewAsType(source, R.id.v_tem_tag, "field 'v_tem_tag'", TriangleLabelView.class);
        target.layout_bottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
        target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_tem_tag = null;
        target.layout_bottom = null;
        target.image = null;
        target.tv_name = null;
        target.tv_size = null;
        target.iv_check = null;
        target.tv_tag = null;
        target.layout_lock = null;
        target.iv_image_lock = null;
    }
}
