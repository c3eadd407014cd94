/*
 * Connects a PictureFolderHolder to its card views. The constructor resolves all eight views by id
 * from the source view, casting the typed ones, and unbind nulls every field and the target.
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

public class PictureFolderHolder_ViewBinding implements Unbinder {
    public PictureFolderHolder target;

    @UiThread
    public PictureFolderHolder_ViewBinding(PictureFolderHolder target, View source) {
        this.target = target;

        target.v_tem_tag = Utils.findRequiredViewAsType(source, R.id.v_tem_tag, "field 'v_tem_tag'", TriangleLabelView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        // The two layouts are looked up without a type check because their fields are plain Views.
        target.layout_bg = Utils.findRequiredView(source, R.id.layout_bg, "field 'layout_bg'");
        target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
        target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureFolderHolder target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once v_tem_tag is null, the holder's pause observer skips hiding the label.
        target.v_tem_tag = null;
        target.tv_name = null;
        target.tv_count = null;
        target.tv_tag = null;
        target.iv_bg = null;
        target.layout_bg = null;
        target.layout_lock = null;
        target.iv_image_lock = null;
    }
}
