/*
 * Links a PictureExportBackPopHolder to its three text views. The constructor resolves the name,
 * second name and tag views by id from the source view, and unbind sets them to null and detaches
 * the holder.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PictureExportBackPopHolder_ViewBinding implements Unbinder {
    public PictureExportBackPopHolder target;

    @UiThread
    public PictureExportBackPopHolder_ViewBinding(PictureExportBackPopHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The second name and tag views must exist in the layout even though convert only hides
        // them, because each lookup here is required and throws when the view is missing.
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureExportBackPopHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_name2 = null;
        target.tv_tag = null;
    }
}
