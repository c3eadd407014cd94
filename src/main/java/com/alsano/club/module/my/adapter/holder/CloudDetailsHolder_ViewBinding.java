/*
 * Looks up the seven views that CloudDetailsHolder uses in its row view and assigns them to the
 * holder's fields; unbind sets them back to null.
 */
package com.alsano.club.module.my.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class CloudDetailsHolder_ViewBinding implements Unbinder {
  public CloudDetailsHolder target;

  @UiThread
  public CloudDetailsHolder_ViewBinding(CloudDetailsHolder target, View source) {
    this.target = target;

    // Lookups use the runtime R ids, while the holder's annotations name R2 ids. Every lookup is
    // required, so a missing id makes this constructor throw.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_capacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tv_capacity'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_expiration_time = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time, "field 'tv_expiration_time'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // v_mask and iv_expiration_sign are fetched as plain View, matching the holder's field types;
    // the holder changes only their visibility.
    target.v_mask = Utils.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
    target.iv_expiration_sign = Utils.findRequiredView(source, R.id.iv_expiration_sign, "field 'iv_expiration_sign'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_capacity = null;
    target.tv_duration = null;
    target.tv_expiration_time = null;
    target.iv_icon = null;
    target.v_mask = null;
    target.iv_expiration_sign = null;
  }
}
