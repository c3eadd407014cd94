/*
 * Finds the name and right-side TextViews of a pop sort row and assigns them to the fields of
 * PictureCustomSortHolder. Each lookup fails if the id is missing or the view is not a TextView.
 * unbind clears them and can succeed only once.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class PictureCustomSortHolder_ViewBinding implements Unbinder {
    public PictureCustomSortHolder target;

    @UiThread
    public PictureCustomSortHolder_ViewBinding(PictureCustomSortHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureCustomSortHolder target = this.target;
        // After the first unbind, target is null, so a repeated call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_right = null;
    }
}
