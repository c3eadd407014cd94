/*
 * Attaches a debounced click listener to the tv_login view that calls MainActivity.onClick, and
 * removes it on unbind. No activity field is assigned: the view is held in loginView only so that
 * unbind can detach the listener.
 */
package com.alsano.club.module.login.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.login.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View loginView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Here unbind checks the field directly instead of a local copy. A second call still throws
    // because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}
