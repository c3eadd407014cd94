/*
 * Binds TransferPop's iv_bg and tv_percent by looking up their ids in a source view, and fails if
 * either is missing or has the wrong type. unbind clears both fields and then drops the popup
 * reference.
 */
package com.base.deprecated.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class TransferPop_ViewBinding implements Unbinder {
  private TransferPop target;

  @UiThread
  public TransferPop_ViewBinding(TransferPop target) {
    // With one argument, the popup itself is the view searched for its children.
    this(target, target);
  }

  @UiThread
  public TransferPop_ViewBinding(TransferPop target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferPop target = this.target;
    // A second call to unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.tv_percent = null;
  }
}
