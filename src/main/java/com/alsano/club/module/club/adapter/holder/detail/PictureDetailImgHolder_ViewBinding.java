/*
 * Fills the image holder's five view fields from the item view after the base binding has filled
 * the inherited ones; each lookup is required, so a missing id fails at bind time. unbind clears
 * these fields and then lets the base clear its own.
 */
package com.alsano.club.module.club.adapter.holder.detail;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PictureDetailImgHolder_ViewBinding extends PictureDetailBaseHolder_ViewBinding {
    public PictureDetailImgHolder holder;

    @UiThread
    public PictureDetailImgHolder_ViewBinding(PictureDetailImgHolder holder, View source) {
        // The base binding runs first so inherited fields are set before these.
        super(holder, source);
        this.holder = holder;

        holder.viewstub_img = Utils.findRequiredViewAsType(source, R.id.viewstub_img, "field 'viewstub_img'", ViewStub.class);
        holder.tv_page_index = Utils.findRequiredViewAsType(source, R.id.tv_page_index, "field 'tv_page_index'", TextView.class);
        holder.layout_preview = Utils.findRequiredView(source, R.id.layout_preview, "field 'layout_preview'");
        holder.layout_lock =  Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
        holder. iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
    }

    @Override
    public void unbind() {
        PictureDetailImgHolder target = this.holder;
        // The first unbind nulls holder, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        target.viewstub_img = null;
        target.tv_page_index = null;
        target.layout_preview = null;
        target.layout_lock = null;
        target.iv_image_lock = null;

        super.unbind();
    }
}
