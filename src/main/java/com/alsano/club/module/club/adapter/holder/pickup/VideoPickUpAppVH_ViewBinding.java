/*
 * Looks up the name and icon views of a VideoPickUpAppVH in a source view, and clears them on
 * unbind. Construction throws if either view is missing or has the wrong type.
 */
package com.alsano.club.module.club.adapter.holder.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class VideoPickUpAppVH_ViewBinding implements Unbinder {
    public VideoPickUpAppVH target;

    @UiThread
    public VideoPickUpAppVH_ViewBinding(VideoPickUpAppVH target, View source) {
        this.target = target;

        // The quoted field names only label the error thrown when a lookup fails.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPickUpAppVH target = this.target;
        // A second unbind throws here, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.iv_icon = null;
    }
}
