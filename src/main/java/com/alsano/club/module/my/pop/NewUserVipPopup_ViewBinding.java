/*
 * Binds a NewUserVipPopup's four text views and its submit and cancel targets from a root view,
 * and undoes that binding. The constructor looks up each id and fails at once if one is missing.
 * It keeps the submit and cancel views so their listeners can be removed later, and sends their
 * clicks to the popup's onClickGoto and onClickCancel. unbind clears the popup's fields and both
 * listeners, and it can succeed only once per binding object.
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


public class NewUserVipPopup_ViewBinding implements Unbinder {
  public NewUserVipPopup target;

  public View submitView;

  public View cancelView;

  @UiThread
  public NewUserVipPopup_ViewBinding(final NewUserVipPopup target, View source) {
    this.target = target;

    View view;
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickGoto'");
    submitView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a double tap does not open the target twice.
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
    NewUserVipPopup target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_countdown = null;
    target.tv_price = null;
    target.tv_title = null;
    target.tv_subtitle = null;

    // Removing the listeners drops the anonymous classes that capture the popup, so the view no
    // longer holds a route back to it.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
