/*
 * Binds MenuMoreHolder's tv_name field to the TextView with id tv_name inside the source view,
 * failing at construction if the view is absent or not a TextView.
 */
package com.base.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class MenuMoreHolder_ViewBinding implements Unbinder {
  private MenuMoreHolder target;

  @UiThread
  public MenuMoreHolder_ViewBinding(MenuMoreHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuMoreHolder target = this.target;
    // Once the target is cleared, any further unbind throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is nulled so the holder stops referring to the view.
    target.tv_name = null;
  }
}
