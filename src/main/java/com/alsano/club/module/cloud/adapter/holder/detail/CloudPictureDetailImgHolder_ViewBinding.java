/*
 * Binds CloudPictureDetailImgHolder's own view fields from the inflated layout, on top of the base
 * holder's bindings, and clears them again in unbind. The constructor lets the parent binding run
 * first. unbind nulls this holder's fields before handing off to the parent.
 */
package com.alsano.club.module.cloud.adapter.holder.detail;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder_ViewBinding;

public class CloudPictureDetailImgHolder_ViewBinding extends PictureDetailBaseHolder_ViewBinding {
    public CloudPictureDetailImgHolder holder;

    @UiThread
    public CloudPictureDetailImgHolder_ViewBinding(CloudPictureDetailImgHolder holder, View source) {
        super(holder, source);
        this.holder = holder;

        // Each required lookup fails with an error naming the field if the view is missing or has
        // another type, so any layout used with this holder must contain all five ids.
        holder.viewstub_img = Utils.findRequiredViewAsType(source, R.id.viewstub_img, "field 'viewstub_img'", ViewStub.class);
        holder.tv_page_index = Utils.findRequiredViewAsType(source, R.id.tv_page_index, "field 'tv_page_index'", TextView.class);
        holder.layout_preview = Utils.findRequiredView(source, R.id.layout_preview, "field 'layout_preview'");
        holder.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
        holder.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (this.holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            CloudPictureDetailImgHolder holder = this.holder;
            // Clearing the reference first makes a second unbind throw instead of silently running
            // again.
            this.holder = null;

            holder.viewstub_img = null;
            holder.tv_page_index = null;
            holder.layout_preview = null;
            holder.layout_lock = null;
            holder.iv_image_lock = null;
            super.unbind();
        }
    }
}
