/*
 * Binds the WebListActivity layout to the activity: the constructor stores the search field and
 * add button on the activity and routes add-button clicks to onClickAdd. unbind clears both fields
 * and detaches the listener, and it may be called only once.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class WebListActivity_ViewBinding implements Unbinder {
    public WebListActivity target;

    /**
     * Holds the add button so unbind can remove its listener after the activity's field has been
     * cleared.
     */
    public View clickView;

    @UiThread
    public WebListActivity_ViewBinding(final WebListActivity target, View source) {
        this.target = target;

        View view;
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        clickView = view;
        // The debouncing listener drops rapid repeat taps, so one tap opens a single add dialog.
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
        WebListActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.iv_add = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
