/*
 * Assigns TransferPicturePop's iv_bg and tv_percent from the inflated view. Each is looked up by
 * id and cast to its widget type. No click listeners are bound here, so unbind only clears the two
 * fields.
 */
package com.alsano.club.module.club.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class TransferPicturePop_ViewBinding implements Unbinder {
  public TransferPicturePop target;

  @UiThread
  public TransferPicturePop_ViewBinding(TransferPicturePop target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferPicturePop target = this.target;
    // The target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.tv_percent = null;
  }
}
