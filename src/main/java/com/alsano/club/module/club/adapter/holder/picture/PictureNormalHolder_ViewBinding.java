/*
 * Connects PictureNormalHolder's ten view fields to views in its inflated cell and releases them
 * in unbind. The constructor must run before the holder touches any of these fields, and unbind
 * may be called only once, because it throws after target is cleared.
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

public class PictureNormalHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards.
     */
    public PictureNormalHolder target;

    @UiThread
    public PictureNormalHolder_ViewBinding(PictureNormalHolder target, View source) {
        this.target = target;

        // Every id must exist in the layout, and typed lookups also need the view to match the
        // field's class, so v_tem_tag must be a TriangleLabelView.
        target.v_tem_tag = Utils.findRequiredViewAsType(source, R.id.v_tem_tag, "field 'v_tem_tag'", TriangleLabelView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        // layout_bg, layout_video_sign and layout_lock are plain Views, so they use the untyped
        // lookup.
        target.layout_bg = Utils.findRequiredView(source, R.id.layout_bg, "field 'layout_bg'");
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.layout_video_sign = Utils.findRequiredView(source, R.id.layout_video_sign, "field 'layout_video_sign'");
        target.tv_video_sign = Utils.findRequiredViewAsType(source, R.id.tv_video_sign, "field 'tv_video_sign'", TextView.class);
        target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
        target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureNormalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.v_tem_tag = null;
        target.image = null;
        target.iv_check = null;
        target.tv_tag = null;
        target.layout_bg = null;
        target.tv_name = null;
        target.layout_video_sign = null;
        target.tv_video_sign = null;
        target.layout_lock = null;
        target.iv_image_lock = null;
    }
}
