/*
 * Attaches a PictureCustomTitleHolder to its row. The constructor finds the name text view by id
 * in the source view and throws if it is missing or of the wrong type, and unbind nulls the field
 * so the holder stops referencing the view.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PictureCustomTitleHolder_ViewBinding implements Unbinder {
    public PictureCustomTitleHolder target;

    @UiThread
    public PictureCustomTitleHolder_ViewBinding(PictureCustomTitleHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureCustomTitleHolder target = this.target;
        // Calling unbind twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
    }
}
