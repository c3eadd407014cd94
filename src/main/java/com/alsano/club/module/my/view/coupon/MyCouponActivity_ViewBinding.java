/*
 * Binds MyCouponActivity's tv_right view to onClickMerge through a DebouncingOnClickListener,
 * which drops repeated taps that arrive close together. unbind clears the target and the listener,
 * and calling it a second time throws IllegalStateException.
 */
package com.alsano.club.module.my.view.coupon;

import com.alsano.club.module.my.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class MyCouponActivity_ViewBinding implements Unbinder {
  public MyCouponActivity target;

  public View tvRightView;

  @UiThread
  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_right, and the message names the
    // onClickMerge method.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClickMerge'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMerge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
