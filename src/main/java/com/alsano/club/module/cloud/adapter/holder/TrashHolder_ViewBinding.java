/*
 * Binds TrashHolder's seven view fields from its item view and releases them later. The
 * constructor looks up each id from this module's R and assigns the view to the holder field of
 * the same name. unbind sets the same seven fields to null. It can run only once per binding,
 * because the target is cleared and a second call throws.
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

public class TrashHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  public TrashHolder target;

  @UiThread
  public TrashHolder_ViewBinding(TrashHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or holds a view of another class, so
    // cloud_item_trash must contain all seven views.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    // iv_right is bound as a plain View, so any view type is accepted for it.
    target.iv_right = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TrashHolder target = this.target;
    // A repeated unbind fails here, before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_video = null;
    target.tv_status = null;
    target.tv_time = null;
    target.tv_size = null;
    target.iv_right = null;
    target.iv_check = null;
  }
}
