/*
 * Butter Knife view binding for CloudPictureHolder. The constructor finds ten views by id inside
 * source and assigns each to its holder field; unbind sets them all to null. A required lookup
 * throws when the id is missing or, for typed lookups, when the view has the wrong class, naming
 * the field in the message.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

import jp.shts.android.library.TriangleLabelView;

public class CloudPictureHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses its null state to refuse a second
   * call.
   */
  public CloudPictureHolder target;

  @UiThread
  public CloudPictureHolder_ViewBinding(CloudPictureHolder target, View source) {
    this.target = target;

    target.v_tem_tag = Utils.findRequiredViewAsType(source, R.id.v_tem_tag, "field 'v_tem_tag'", TriangleLabelView.class);
    // layout_bottom, layout_video_sign and layout_lock are looked up untyped because the holder
    // declares them as View.
    target.layout_bottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.layout_video_sign = Utils.findRequiredView(source, R.id.layout_video_sign, "field 'layout_video_sign'");
    target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
    target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudPictureHolder target = this.target;
    // A repeated unbind throws IllegalStateException rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's bound fields are null, so none of its bind methods may run after
    // unbind.
    target.v_tem_tag = null;
    target.layout_bottom = null;
    target.image = null;
    target.tv_name = null;
    target.tv_size = null;
    target.iv_check = null;
    target.tv_tag = null;
    target.layout_video_sign = null;
    target.layout_lock = null;
    target.iv_image_lock = null;
  }
}
