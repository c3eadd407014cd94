/*
 * Binds CloudPictureDetailVideoHolder's own views (stub, full-screen, speed, speed label and lock
 * views) from the inflated layout, on top of the base holder's bindings. The constructor lets the
 * parent binding run first. unbind nulls this holder's fields before handing off to the parent's
 * unbind.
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

public class CloudPictureDetailVideoHolder_ViewBinding extends PictureDetailBaseHolder_ViewBinding {
    public CloudPictureDetailVideoHolder holder;

    @UiThread
    public CloudPictureDetailVideoHolder_ViewBinding(CloudPictureDetailVideoHolder holder, View source) {
        super(holder, source);
        this.holder = holder;

        // Each required lookup fails with an error naming the field if the view is missing or has
        // another type, so any layout used with this holder must contain all six ids.
        holder.viewstub_video = Utils.findRequiredViewAsType(source, R.id.viewstub_video, "field 'viewstub_video'", ViewStub.class);
        holder.layout_full_screen = Utils.findRequiredView(source, R.id.layout_full_screen, "field 'layout_full_screen'");
        holder.layout_speed = Utils.findRequiredView(source, R.id.layout_speed, "field 'layout_speed'");
        holder.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
        holder.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
        holder.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (this.holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            CloudPictureDetailVideoHolder holder = this.holder;
            // Clearing the reference first makes a second unbind throw instead of silently running
            // again.
            this.holder = null;

            holder.viewstub_video = null;
            holder.layout_full_screen = null;
            holder.layout_speed = null;
            holder.tv_speed = null;
            holder.layout_lock = null;
            holder.iv_image_lock = null;
            super.unbind();
        }
    }
}
