/*
 * Binds the video-related views of a PictureDetailVideoHolder to the views under a source view, on
 * top of what the parent binding already binds, and clears them again on unbind. The constructor
 * lets the parent bind first and then looks up each video view by id. unbind clears this class's
 * fields before delegating, so the parent's fields are cleared last.
 */
package com.alsano.club.module.club.adapter.holder.detail;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PictureDetailVideoHolder_ViewBinding extends PictureDetailBaseHolder_ViewBinding {
    public PictureDetailVideoHolder target;

    @UiThread
    public PictureDetailVideoHolder_ViewBinding(PictureDetailVideoHolder target, View source) {
        // The parent binding must run first so the holder's shared base views are set before the
        // video views are looked up.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view has another
        // type. The quoted field name appears in that error.
        target.viewstub_video = Utils.findRequiredViewAsType(source, R.id.viewstub_video, "field 'viewstub_video'", ViewStub.class);
        target.layout_full_screen = Utils.findRequiredView(source, R.id.layout_full_screen, "field 'layout_full_screen'");
        target.layout_speed = Utils.findRequiredView(source, R.id.layout_speed, "field 'layout_speed'");
        target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
        target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
        target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
    }

    @Override
    public void unbind() {
        PictureDetailVideoHolder target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewstub_video = null;
        target.layout_full_screen = null;
        target.layout_speed = null;
        target.tv_speed = null;
        target.layout_lock = null;
        target.iv_image_lock = null;

        super.unbind();
    }
}
