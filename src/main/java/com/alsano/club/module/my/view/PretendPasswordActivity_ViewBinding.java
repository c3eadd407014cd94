/*
 * Butter Knife view binding for PretendPasswordActivity. The constructor fills the activity's view
 * fields and connects the all and part rows to onClickAll and onClickPart through debouncing
 * listeners. unbind() nulls those fields, removes both listeners, and may be called only once.
 */
package com.alsano.club.module.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class PretendPasswordActivity_ViewBinding implements Unbinder {
    public PretendPasswordActivity target;

    /**
     * These two rows are bound only for their click methods and the activity keeps no field for
     * them, so these references are what unbind() uses to detach their listeners.
     */
    public View allView;
    public View partView;

    @UiThread
    public PretendPasswordActivity_ViewBinding(final PretendPasswordActivity activity, View source) {
        this.target = activity;

        activity.iv_select_all = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
        activity.iv_select_part = Utils.findRequiredViewAsType(source, R.id.iv_select_part, "field 'iv_select_part'", ImageView.class);
        activity.v_mask = Utils.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
        activity.layout_recyclerview = Utils.findRequiredView(source, R.id.layout_recyclerview, "field 'layout_recyclerview'");
        activity.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);

        // A required lookup: if the layout lacks layout_all, Butter Knife throws, and the message
        // names onClickAll.
        View view = Utils.findRequiredView(source, R.id.layout_all, "method 'onClickAll'");
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_part, "method 'onClickPart'");
        partView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickPart();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PretendPasswordActivity activity = target;
        // A null target means unbind() has already run, so a repeated call throws instead of
        // reaching the nulled row references.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        activity.iv_select_all = null;
        activity.iv_select_part = null;
        activity.v_mask = null;
        activity.layout_recyclerview = null;
        activity.et_password = null;

        // Each removed listener captures the activity, so detaching it lets the activity be
        // released along with its views.
        allView.setOnClickListener(null);
        allView = null;
        partView.setOnClickListener(null);
        partView = null;
    }
}
