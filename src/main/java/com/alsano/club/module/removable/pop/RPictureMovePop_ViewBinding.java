/*
 * Binds RPictureMovePop's recyclerview and tv_title fields to views looked up by id in the source
 * view, failing if either view is missing or has the wrong type; unbind clears both fields and
 * drops the target, so a second unbind throws.
 */
package com.alsano.club.module.removable.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class RPictureMovePop_ViewBinding implements Unbinder {
    public RPictureMovePop target;

    @UiThread
    public RPictureMovePop_ViewBinding(RPictureMovePop target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RPictureMovePop target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.tv_title = null;
    }
}
