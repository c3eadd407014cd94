/*
 * Connects a CloudPictureNormalHolder to the views of its item layout and later releases them. The
 * constructor looks up each of ten view ids in the source view and stores each view in the holder
 * field of the same name. unbind forgets the stored target, then sets those same ten fields to
 * null. Each binding can be unbound once, because a second unbind throws.
 * CloudPictureSizeHolder_ViewBinding builds on this class by calling this constructor first and
 * this unbind last.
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

public class CloudPictureNormalHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so null means the bindings were already
   * cleared.
   */
  public CloudPictureNormalHolder target;

  @UiThread
  public CloudPictureNormalHolder_ViewBinding(CloudPictureNormalHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the layout has no view with the id or if the view is not of
    // the given class, so the holder's layout must contain all ten views.
    target.v_tem_tag = Utils.findRequiredViewAsType(source, R.id.v_tem_tag, "field 'v_tem_tag'", TriangleLabelView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    // layout_bg and the other lookups without a class keep the view as a plain View.
    target.layout_bg = Utils.findRequiredView(source, R.id.layout_bg, "field 'layout_bg'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.layout_video_sign = Utils.findRequiredView(source, R.id.layout_video_sign, "field 'layout_video_sign'");
    target.tv_video_sign = Utils.findRequiredViewAsType(source, R.id.tv_video_sign, "field 'tv_video_sign'", TextView.class);
    target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
    target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CloudPictureNormalHolder target = this.target;
    // The target is copied to a local before the field is set to null, so the holder's fields can
    // still be cleared through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_tem_tag = null;
    target.image = null;
    target.iv_check = null;
    target.tv_tag = null;
    target.layout_bg = null;
    target.tv_name = null;
    target.layout_video_sign = null;
    target.tv_video_sign = null;
    target.layout_lock = null;
    target.iv_image_lock = null;
  }
}
