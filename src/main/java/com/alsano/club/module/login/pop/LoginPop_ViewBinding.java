/*
 * Binds LoginPop's list and checkbox views and routes clicks on the checkbox row, the terms link
 * and the privacy link to its handlers. unbind undoes all of this.
 */
package com.alsano.club.module.login.pop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.login.R;

public class LoginPop_ViewBinding implements Unbinder {
    public LoginPop target;

    public View checkboxLayout;
    public View lawView;
    public View privateView;

    @UiThread
    public LoginPop_ViewBinding(final LoginPop target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or has the wrong view type, and names
        // the field in its message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.iv_checkbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'iv_checkbox'", ImageView.class);

        checkboxLayout = Utils.findRequiredView(source, R.id.layout_checkbox, "method 'onClickCheckBox'");
        // Uses a debounced listener, so a quick double tap is meant to toggle the agreement only
        // once.
        checkboxLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCheckBox();
            }
        });

        lawView = Utils.findRequiredView(source, R.id.tv_law, "method 'onClickLaw'");
        lawView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickLaw();
            }
        });

        privateView = Utils.findRequiredView(source, R.id.tv_private, "method 'onClickPrivate'");
        privateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickPrivate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPop target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the views, so after this the binding holds no reference to the
        // popup.
        this.target = null;

        target.recyclerview = null;
        target.iv_checkbox = null;

        // Each listener is removed so the released views stop calling into the popup.
        checkboxLayout.setOnClickListener(null);
        checkboxLayout = null;
        lawView.setOnClickListener(null);
        lawView = null;
        privateView.setOnClickListener(null);
        privateView = null;
    }
}
