/*
 * Binds TrashUserHolder's six view fields from its item view and releases them later. The
 * constructor looks up each id from this module's R and assigns the view to the holder field of
 * the same name. unbind sets the same six fields to null. A binding can be unbound only once,
 * because a second call finds no target and throws.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.cloud.R;

public class TrashUserHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  public TrashUserHolder target;

  @UiThread
  public TrashUserHolder_ViewBinding(TrashUserHolder target, View source) {
    this.target = target;

    // Each required lookup throws if cloud_item_trash_user lacks the id or holds a view of another
    // class.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // iv_right is kept as a plain View, so any view type is accepted for it.
    target.iv_right = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TrashUserHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_use = null;
    target.tv_time = null;
    target.iv_right = null;
    target.iv_check = null;
  }
}
