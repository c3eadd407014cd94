/*
 * Wires the title row's name TextView and its container view into a ClubTitleHolder, and unbind
 * clears both fields once.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class ClubTitleHolder_ViewBinding implements Unbinder {
    public ClubTitleHolder target;

    @UiThread
    public ClubTitleHolder_ViewBinding(ClubTitleHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // layout_10 is filled from the view with id R.id.layout, not from an id with the same
        // name. It is taken as a plain View with no type check.
        target.layout_10 = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubTitleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.layout_10 = null;
    }
}
