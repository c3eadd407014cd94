/*
 * Fills the photo holder's placeholder view, zoomable image view and progress view from the
 * inflated item, failing at construction if an id is missing or has the wrong view type. unbind
 * nulls the three fields, and @CallSuper requires any override to call it.
 */
package com.alsano.club.module.club.adapter.holder.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.widget.dialog.CircleProgressView;
import com.alsano.club.module.club.R;

public class PictureDetailPhotoHolder_ViewBinding implements Unbinder {
  public PictureDetailPhotoHolder target;

  @UiThread
  public PictureDetailPhotoHolder_ViewBinding(PictureDetailPhotoHolder target, View source) {
    this.target = target;

    target.iv_img_placeholder = Utils.findRequiredViewAsType(source, R.id.iv_img_placeholder, "field 'iv_img_placeholder'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'circleProgressView'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureDetailPhotoHolder target = this.target;
    // The first unbind nulls target, so a repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_placeholder = null;
    target.iv_img = null;
    target.circleProgressView = null;
  }
}
