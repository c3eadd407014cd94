/*
 * Connects a PictureBaseDetailView to the views of its inflated overlay and sends clicks on the
 * name label and back button to onClickName and onClickBack. The constructor looks up each view by
 * id and fails if one is missing. It keeps the clickable views so that unbind can detach their
 * listeners and null the target's fields.
 */
package com.alsano.club.module.club.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PictureBaseDetailView_ViewBinding implements Unbinder {
    public PictureBaseDetailView target;
    public View nameView;
    public View backView;

    @UiThread
    public PictureBaseDetailView_ViewBinding(final PictureBaseDetailView target, View source) {
        this.target = target;
        target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
        target.ll_top = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top'");
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        View view;
        // tv_name is both a bound field and a click source, so one lookup serves both.
        target.tv_name = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClickName'"), R.id.tv_name, "field 'tv_name'", TextView.class);
        this.nameView = view;
        // Debouncing listeners drop rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickName();
            }
        });
        this.backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PictureBaseDetailView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ll_bottom = null;
            target.ll_top = null;
            target.tv_time = null;
            target.tv_name = null;
            this.nameView.setOnClickListener(null);
            this.nameView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
