/*
 * Finds the four views of a ClubCotentHolder row inside the source view and stores them in the
 * holder's public fields. Each lookup fails if the id is missing or the view has the wrong type.
 * unbind nulls those fields and drops the holder reference.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class ClubCotentHolder_ViewBinding implements Unbinder {
    public ClubCotentHolder target;

    @UiThread
    public ClubCotentHolder_ViewBinding(ClubCotentHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.iv_lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'iv_lock'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubCotentHolder target = this.target;
        // target is set to null below, so a second unbind call lands here and throws; each binding
        // can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.iv_icon = null;
        target.tv_desc = null;
        target.iv_lock = null;
    }
}
