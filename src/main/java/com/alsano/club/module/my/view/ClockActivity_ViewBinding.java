/*
 * Binds the check-in screen's five TextViews from the source view and routes tv_clock clicks to
 * onClickClock through a debouncing listener. unbind reverses this and may run only once.
 */
package com.alsano.club.module.my.view;

import com.alsano.club.module.my.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class ClockActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterward marks the bindings as released.
     */
    public ClockActivity target;

    public View clockView;

    @UiThread
    public ClockActivity_ViewBinding(final ClockActivity target, View source) {
        this.target = target;

        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_clock, "field 'tvClock' and method 'onClickClock'");
        target.tvClock = Utils.castView(view, R.id.tv_clock, "field 'tvClock'", TextView.class);
        // Kept so unbind can detach the click listener after the target's fields are nulled.
        clockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClock();
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClockActivity target = this.target;
        // A second unbind call throws IllegalStateException instead of silently returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDay = null;
        target.tvClock = null;
        target.tvContent = null;
        target.tvVip = null;
        target.tvRepair = null;

        clockView.setOnClickListener(null);
        clockView = null;
    }
}
