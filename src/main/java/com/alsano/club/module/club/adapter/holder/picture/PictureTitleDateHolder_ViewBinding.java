/*
 * Binds the four header views of PictureTitleDateHolder from the inflated item view and clears
 * them on unbind. findRequiredView and findRequiredViewAsType throw when a view is missing or has
 * the wrong type, so the layout must contain every id used here.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * Resolves the header views. layout_10 is bound from R.id.layout.
 */
public class PictureTitleDateHolder_ViewBinding implements Unbinder {

    public PictureTitleDateHolder target;

    @UiThread
    public PictureTitleDateHolder_ViewBinding(PictureTitleDateHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.layout_10 = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureTitleDateHolder target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind fails here instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.layout_10 = null;
        target.v_line = null;
        target.tv_location = null;
    }
}
