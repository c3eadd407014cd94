/*
 * Fills the four view fields that AllAppHolder uses from the row view, and clears them again on
 * unbind.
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

public class AllAppHolder_ViewBinding implements Unbinder {
  public AllAppHolder target;

  @UiThread
  public AllAppHolder_ViewBinding(AllAppHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row view lacks the id, butterknife's Utils throws, naming
    // the field from the description string.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.layout_content = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
    target.v_vip = Utils.findRequiredView(source, R.id.v_vip, "field 'v_vip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAppHolder target = this.target;
    // A second unbind fails here, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.layout_content = null;
    target.v_vip = null;
  }
}
