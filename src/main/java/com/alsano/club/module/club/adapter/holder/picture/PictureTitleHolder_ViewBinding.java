/*
 * Binds tv_name and layout_10 for PictureTitleHolder and releases them on unbind. Both lookups are
 * required, so a title layout without either id throws while binding.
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
 * Resolves the title header views. layout_10 is bound from R.id.layout, the id shared by the title
 * layout.
 */
public class PictureTitleHolder_ViewBinding implements Unbinder {

    public PictureTitleHolder target;

    @UiThread
    public PictureTitleHolder_ViewBinding(PictureTitleHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.layout_10 = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureTitleHolder target = this.target;
        // Calling unbind twice throws, because the first call nulls target before clearing the two
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.layout_10 = null;
    }
}
