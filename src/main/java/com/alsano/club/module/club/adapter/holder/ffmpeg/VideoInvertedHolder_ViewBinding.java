/*
 * Looks up the single name view of a VideoInvertedHolder in the source view, and clears it on
 * unbind. unbind may run only once per binding.
 */
package com.alsano.club.module.club.adapter.holder.ffmpeg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class VideoInvertedHolder_ViewBinding implements Unbinder {
    public VideoInvertedHolder target;

    @UiThread
    public VideoInvertedHolder_ViewBinding(VideoInvertedHolder target, View source) {
        this.target = target;

        // Throws if tv_name is missing or is not a TextView.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoInvertedHolder target = this.target;
        // target is nulled right after this check, so a second call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
    }
}
