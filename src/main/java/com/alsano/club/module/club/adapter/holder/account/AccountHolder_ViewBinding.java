/*
 * Looks up each view of the account row in the inflated item and stores it in the matching
 * AccountHolder field, then clears those fields again on unbind.
 */
package com.alsano.club.module.club.adapter.holder.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class AccountHolder_ViewBinding implements Unbinder {
  public AccountHolder target;

  @UiThread
  public AccountHolder_ViewBinding(AccountHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or, for the typed variants, if the
    // view is not of the given class; the quoted text names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.layout_header = Utils.findRequiredView(source, R.id.layout_header, "field 'layout_header'");
    target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
    target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountHolder target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_header = null;
    target.tv_header = null;
    target.layout_header = null;
    target.layout_lock = null;
    target.iv_image_lock = null;
  }
}
