/*
 * Binds RecordActivity's add button through ButterKnife, filling the iv_add field and attaching a
 * debounced click handler that calls onClickAdd. unbind clears the field and detaches the
 * listener, and throws if it has already been called once.
 */
package com.alsano.club.module.cloud.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class RecordActivity_ViewBinding implements Unbinder {
    public RecordActivity target;

    public View addView;

    @UiThread
    public RecordActivity_ViewBinding(final RecordActivity target, View source) {
        this.target = target;

        int id = R.id.iv_add;
        // The view is looked up once and used both for the field and for the click handler, so the
        // id must exist in the layout or the lookup fails.
        View view = Utils.findRequiredView(source, id, "field 'iv_add' and method 'onClickAdd'");
        target.iv_add = Utils.castView(view, id, "field 'iv_add'", ImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_add = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
