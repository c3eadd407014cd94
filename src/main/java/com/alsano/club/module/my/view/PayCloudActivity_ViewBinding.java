/*
 * Butter Knife view binding for PayCloudActivity. The constructor finds each required view by id
 * in the source view and stores it in the activity's fields. For the clickable views it also
 * attaches a debouncing listener that calls the matching activity method, and keeps its own
 * reference to that view. unbind() later uses those references to remove the listeners, then
 * clears the activity fields and target. The constructor must run on the UI thread before the
 * fields are used, and unbind() may run only once.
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

/**
 * Ties the lifetime of the activity's view references to one binder object, which the caller
 * releases through the Unbinder interface.
 */
public class PayCloudActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind() knows which activity to clear; it becomes null after unbinding, and
     * that null is what marks the bindings as already cleared.
     */
    public PayCloudActivity target;

    /**
     * References to the eight views that got click listeners. They are held here so unbind() can
     * detach the listeners even where the activity has no matching field.
     */
    public View reduceView;
    public View addView;
    public View reduceMonthView;
    public View addMonthView;
    public View submitView;
    public View selectVipView;
    public View selectLimitView;
    public View couponView;

    /**
     * Every lookup is a required one: Butter Knife throws if an id is absent from the layout, and
     * the description string names the field or method that failed. A lookup that finds a view of
     * the wrong type also throws.
     */
    @UiThread
    public PayCloudActivity_ViewBinding(final PayCloudActivity activity, View source) {
        this.target = activity;

        activity.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        activity.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        activity.tv_cloud_usecapacity = Utils.findRequiredViewAsType(source, R.id.tv_cloud_usecapacity, "field 'tv_cloud_usecapacity'", TextView.class);
        activity.tv_expiration_time = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time, "field 'tv_expiration_time'", TextView.class);
        activity.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
        activity.tv_activity_price = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tv_activity_price'", TextView.class);
        activity.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        // A single lookup serves both the field and the click method. The generic view is cast
        // separately for the field, while the uncast reference is kept for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tv_reduce' and method 'onClickReduce'");
        activity.tv_reduce = Utils.castView(view, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
        reduceView = view;
        // DebouncingOnClickListener filters taps that come in rapid succession, so a double tap
        // does not run onClickReduce twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickReduce();
            }
        });
        // The add, reduce-month, add-month and submit controls repeat the same find, cast,
        // remember and listen steps, each forwarding to its own handler.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClickAdd'");
        activity.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reduce_month, "field 'tv_reduce_month' and method 'onClickReduceMonth'");
        activity.tv_reduce_month = Utils.castView(view, R.id.tv_reduce_month, "field 'tv_reduce_month'", TextView.class);
        reduceMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickReduceMonth();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_month, "field 'tv_add_month' and method 'onClickAddMonth'");
        activity.tv_add_month = Utils.castView(view, R.id.tv_add_month, "field 'tv_add_month'", TextView.class);
        addMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickAddMonth();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClickSubmit'");
        activity.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickSubmit();
            }
        });
        activity.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        activity.tv_total_original_price = Utils.findRequiredViewAsType(source, R.id.tv_total_original_price, "field 'tv_total_original_price'", TextView.class);
        activity.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        activity.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
        // layout_bag is stored as a plain View, so no type cast is needed.
        activity.layout_bag = Utils.findRequiredView(source, R.id.layout_bag, "field 'layout_bag'");
        view = Utils.findRequiredView(source, R.id.layout_select_vip, "field 'layout_select_vip' and method 'onClickSelectVip'");
        // The field is typed View, so the looked-up view is assigned directly without castView.
        activity.layout_select_vip = view;
        selectVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickSelectVip();
            }
        });
        activity.v_mask = Utils.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
        activity.iv_select_vip = Utils.findRequiredViewAsType(source, R.id.iv_select_vip, "field 'iv_select_vip'", ImageView.class);
        activity.tv_vip_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tv_vip_title'", TextView.class);
        activity.tv_vip_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_subtitle, "field 'tv_vip_subtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_select_limit, "field 'layout_select_limit' and method 'onClickSelectLimit'");
        activity.layout_select_limit = view;
        selectLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickSelectLimit();
            }
        });
        activity.iv_select_limit = Utils.findRequiredViewAsType(source, R.id.iv_select_limit, "field 'iv_select_limit'", ImageView.class);
        activity.tv_limit_title = Utils.findRequiredViewAsType(source, R.id.tv_limit_title, "field 'tv_limit_title'", TextView.class);
        activity.tv_limit_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_limit_subtitle, "field 'tv_limit_subtitle'", TextView.class);
        // layout_coupon is bound only for its click method. Because the activity has no field for
        // it, couponView is the only reference unbind() can use to remove its listener.
        view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'onClickCoupon'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickCoupon();
            }
        });
    }

    /**
     * Subclasses that override unbind() must call this version so the activity fields and
     * listeners are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        PayCloudActivity activity = target;
        // A second call to unbind() fails here instead of dereferencing the already-nulled click
        // views below.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Nulling the fields lets any later access in the activity show up as a null view instead
        // of touching a view from a destroyed layout.
        activity.iv_head = null;
        activity.tv_name = null;
        activity.tv_cloud_usecapacity = null;
        activity.tv_expiration_time = null;
        activity.tv_original_price = null;
        activity.tv_activity_price = null;
        activity.tv_count = null;
        activity.tv_reduce = null;
        activity.tv_add = null;
        activity.tv_reduce_month = null;
        activity.tv_add_month = null;
        activity.tv_submit = null;
        activity.tv_total_price = null;
        activity.tv_total_original_price = null;
        activity.tv_month = null;
        activity.tv_coupon = null;
        activity.layout_bag = null;
        activity.layout_select_vip = null;
        activity.v_mask = null;
        activity.iv_select_vip = null;
        activity.tv_vip_title = null;
        activity.tv_vip_subtitle = null;
        activity.layout_select_limit = null;
        activity.iv_select_limit = null;
        activity.tv_limit_title = null;
        activity.tv_limit_subtitle = null;

        // Each listener captures the activity, so removing it stops the view from keeping the
        // activity reachable after unbinding.
        reduceView.setOnClickListener(null);
        reduceView = null;
        addView.setOnClickListener(null);
        addView = null;
        reduceMonthView.setOnClickListener(null);
        reduceMonthView = null;
        addMonthView.setOnClickListener(null);
        addMonthView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        selectVipView.setOnClickListener(null);
        selectVipView = null;
        selectLimitView.setOnClickListener(null);
        selectLimitView = null;
        couponView.setOnClickListener(null);
        couponView = null;
    }
}
