/*
 * Connects AutoSkinNightActivity's layout to its fields and click handlers. The constructor looks
 * up each view, fails if one is missing or has the wrong type, fills the activity's fields and
 * sets debounced listeners. Both start views call onClickStartTime, both end views call
 * onClickEndTime, and the three mode rows call onClickNo, onClickSystem and onClickTime. Each view
 * that gets a listener is kept in its own field so unbind can remove it; unbind then clears
 * everything and can run only once.
 */
package com.alsano.club.module.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class AutoSkinNightActivity_ViewBinding implements Unbinder {
    public AutoSkinNightActivity target;

    /**
     * These views got click listeners, and they are kept only so unbind can detach them.
     */
    public View noLayoutView;
    public View startTimeView;
    public View timeLayoutView;
    public View startTitleView;
    public View systemLayoutView;
    public View endTimeView;
    public View endTitleView;

    @UiThread
    public AutoSkinNightActivity_ViewBinding(final AutoSkinNightActivity target, View source) {
        this.target = target;

        View view;
        target.iv_select_no = Utils.findRequiredViewAsType(source, R.id.iv_select_no, "field 'iv_select_no'", ImageView.class);
        target.iv_select_system = Utils.findRequiredViewAsType(source, R.id.iv_select_system, "field 'iv_select_system'", ImageView.class);
        target.iv_select_time = Utils.findRequiredViewAsType(source, R.id.iv_select_time, "field 'iv_select_time'", ImageView.class);
        // tv_start_time is both a bound field and a click target. It is found once, cast to
        // TextView, and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClickStartTime'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        startTimeView = view;
        // Debouncing drops rapid repeat taps, so a double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickStartTime();
            }
        });
        // Same pattern as the start time label: one view serves as both the field and the click
        // target.
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClickEndTime'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEndTime();
            }
        });
        // These two are plain View fields with no listener, so they need no cast and no kept
        // reference.
        target.layout_time_select = Utils.findRequiredView(source, R.id.layout_time_select, "field 'layout_time_select'");
        target.v_mask = Utils.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
        // The mode rows are only click targets, and no activity field holds them.
        view = Utils.findRequiredView(source, R.id.layout_no, "method 'onClickNo'");
        noLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNo();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_system, "method 'onClickSystem'");
        systemLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSystem();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_time, "method 'onClickTime'");
        timeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTime();
            }
        });
        // The title opens the same picker as the time label, so tv_start_title gets its own
        // listener that calls onClickStartTime.
        view = Utils.findRequiredView(source, R.id.tv_start_title, "method 'onClickStartTime'");
        startTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickStartTime();
            }
        });
        // Likewise, tv_end_title calls onClickEndTime.
        view = Utils.findRequiredView(source, R.id.tv_end_title, "method 'onClickEndTime'");
        endTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEndTime();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AutoSkinNightActivity target = this.target;
        // target is cleared before the fields, so a repeated call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the activity's view fields to null means the activity no longer references the
        // views after unbinding.
        target.iv_select_no = null;
        target.iv_select_system = null;
        target.iv_select_time = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.layout_time_select = null;
        target.v_mask = null;

        // Each kept view loses its listener before its reference is dropped, which breaks the link
        // from the view back to the activity.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        noLayoutView.setOnClickListener(null);
        noLayoutView = null;
        systemLayoutView.setOnClickListener(null);
        systemLayoutView = null;
        timeLayoutView.setOnClickListener(null);
        timeLayoutView = null;
        startTitleView.setOnClickListener(null);
        startTitleView = null;
        endTitleView.setOnClickListener(null);
        endTitleView = null;
    }
}
