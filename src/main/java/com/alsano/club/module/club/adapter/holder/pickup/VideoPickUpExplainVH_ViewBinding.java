/*
 * Looks up the title, text and image views of a VideoPickUpExplainVH in a source view, and sets
 * them to null on unbind. Construction throws if any of the three views is missing or has the
 * wrong type. unbind may be called only once per binding.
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

public class VideoPickUpExplainVH_ViewBinding implements Unbinder {
    public VideoPickUpExplainVH target;

    @UiThread
    public VideoPickUpExplainVH_ViewBinding(VideoPickUpExplainVH target, View source) {
        this.target = target;

        // The title view receives the formatted step number, so it must be a TextView in the
        // layout.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        target.iv_explain = Utils.findRequiredViewAsType(source, R.id.iv_explain, "field 'iv_explain'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPickUpExplainVH target = this.target;
        // Because target is cleared just below, calling unbind again throws rather than clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_explain = null;
        target.iv_explain = null;
    }
}
