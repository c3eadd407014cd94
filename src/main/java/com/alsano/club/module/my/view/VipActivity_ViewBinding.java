/*
 * Connects VipActivity's views from the inflated layout and routes taps on the submit button to
 * onClickSubmit. The constructor must run before the activity reads tv_tips, v_bg_fading or
 * layout_bottom, and unbind undoes each of these assignments and the click listener.
 */
package com.alsano.club.module.my.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class VipActivity_ViewBinding implements Unbinder {
  public VipActivity target;

  public View submitView;

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the view id is absent from the layout, naming the field or
    // method in the message.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.v_bg_fading = Utils.findRequiredView(source, R.id.v_bg_fading, "field 'v_bg_fading'");
    target.layout_bottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    submitView = view;
    // The debouncing listener ignores taps that follow too quickly after one another, so a quick
    // double tap does not call onClickSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.v_bg_fading = null;
    target.layout_bottom = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
