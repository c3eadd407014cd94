/*
 * Wires a PayHolder to its row. The constructor looks up the label and the icon by id into the
 * holder's fields, and unbind nulls them.
 */
package com.base.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class PayHolder_ViewBinding implements Unbinder {
  private PayHolder target;

  @UiThread
  public PayHolder_ViewBinding(PayHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayHolder target = this.target;
    // A second unbind finds target already null and throws. The constructor's lookups likewise
    // throw when a view is missing or has the wrong type.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_icon = null;
  }
}
