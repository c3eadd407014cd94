/*
 * Fills PretendHolder's four view fields from the row view and clears them on unbind. It looks up
 * the same ids as AllAppHolder's binding.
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

public class PretendHolder_ViewBinding implements Unbinder {
  public PretendHolder target;

  @UiThread
  public PretendHolder_ViewBinding(PretendHolder target, View source) {
    this.target = target;

    // Views are required lookups: an absent id throws, with the quoted field name in the message.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.layout_content = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
    target.v_vip = Utils.findRequiredView(source, R.id.v_vip, "field 'v_vip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PretendHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.layout_content = null;
    target.v_vip = null;
  }
}
