/*
 * Fills the three text views of a ConvertGifHolder from a source view, and sets them back to null
 * on unbind. The constructor is meant for the UI thread. unbind works only once, because it drops
 * its target reference before clearing the holder's fields.
 */
package com.alsano.club.module.club.adapter.holder.ffmpeg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class ConvertGifHolder_ViewBinding implements Unbinder {
    public ConvertGifHolder target;

    @UiThread
    public ConvertGifHolder_ViewBinding(ConvertGifHolder target, View source) {
        this.target = target;

        // Throws if an id is absent or its view is not a TextView, so the row layout must contain
        // all three views.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_resolution = Utils.findRequiredViewAsType(source, R.id.tv_resolution, "field 'tv_resolution'", TextView.class);
        target.tv_frame = Utils.findRequiredViewAsType(source, R.id.tv_frame, "field 'tv_frame'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConvertGifHolder target = this.target;
        // Guards against a repeated unbind, which would otherwise clear an already-cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_resolution = null;
        target.tv_frame = null;
    }
}
