/*
 * Connects a FolderTitleHolder to its row views. The constructor looks up the name text view and
 * the container by id in the source view and stores them in the holder's fields, and unbind clears
 * them again.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class FolderTitleHolder_ViewBinding implements Unbinder {
    public FolderTitleHolder target;

    @UiThread
    public FolderTitleHolder_ViewBinding(FolderTitleHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FolderTitleHolder target = this.target;
        // A second unbind finds the target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.layout = null;
    }
}
