/*
 * Assigns the folder sort row's title TextView and default marker into FolderSortEditHolder.
 * unbind nulls both fields and the holder reference, and throws IllegalStateException if it is
 * called again.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class FolderSortEditHolder_ViewBinding implements Unbinder {
    public FolderSortEditHolder target;

    @UiThread
    public FolderSortEditHolder_ViewBinding(FolderSortEditHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The marker is fetched as a plain View, so any view type at R.id.v_default is accepted.
        target.v_default = Utils.findRequiredView(source, R.id.v_default, "field 'v_default'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FolderSortEditHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.v_default = null;
    }
}
