/*
 * Puts the name TextView of a popup list row into PopListHolder's tv_name, failing if it is
 * missing or not a TextView. unbind nulls the field and the holder reference, and a second call
 * throws.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class PopListHolder_ViewBinding implements Unbinder {
    public PopListHolder target;

    @UiThread
    public PopListHolder_ViewBinding(PopListHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopListHolder target = this.target;
        // Reaching this with a null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
    }
}
