/*
 * Assigns the sort row's name and right-label TextViews into PictureSortHolder, failing on a
 * missing or mistyped view. unbind nulls both fields and the holder reference and throws if it is
 * called twice.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class PictureSortHolder_ViewBinding implements Unbinder {
    public PictureSortHolder target;

    @UiThread
    public PictureSortHolder_ViewBinding(PictureSortHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureSortHolder target = this.target;
        // The null check detects an earlier unbind, because the reference is cleared on the next
        // line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_right = null;
    }
}
