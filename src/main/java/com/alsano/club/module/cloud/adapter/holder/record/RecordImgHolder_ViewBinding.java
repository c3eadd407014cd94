/*
 * Sets and clears the two image views of RecordImgHolder. Because the first unbind nulls the
 * target, a second unbind throws.
 */
package com.alsano.club.module.cloud.adapter.holder.record;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.cloud.R;

public class RecordImgHolder_ViewBinding implements Unbinder {
  public RecordImgHolder target;

  @UiThread
  public RecordImgHolder_ViewBinding(RecordImgHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not an ImageView, makes binding fail here with the field
    // name in the message.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_video_sign = Utils.findRequiredViewAsType(source, R.id.iv_video_sign, "field 'iv_video_sign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_video_sign = null;
  }
}
