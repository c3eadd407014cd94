/*
 * Binds an OldActVipPopup's title, subtitle, countdown and price views and its submit and cancel
 * targets from a root view, and undoes that binding. Each id is looked up as required, so a layout
 * missing one fails in the constructor. Clicks go to onClickGoto and onClickCancel through
 * debouncing listeners. unbind nulls the popup's view fields and clears both listeners.
 * OldActVipPopup's onDismiss calls it once per binding, and a repeat call throws.
 */
package com.alsano.club.module.my.pop;

import com.alsano.club.module.my.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class OldActVipPopup_ViewBinding implements Unbinder {
  public OldActVipPopup target;

  public View submitView;

  public View cancelView;

  @UiThread
  public OldActVipPopup_ViewBinding(final OldActVipPopup target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickGoto'");
    submitView = view;
    // The debounced listener drops a repeat click until it re-enables itself, so VipActivity is
    // not started twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldActVipPopup target = this.target;
    // The target is cleared before the fields so that a second unbind is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_subtitle = null;
    target.tv_countdown = null;
    target.tv_price = null;

    // Clearing listeners releases the anonymous classes that capture the popup.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
