/*
 * Generated ButterKnife binder for the ratio cell: it finds the ratio text view in the item layout
 * and writes it into the holder's field. unbind clears the field once and throws if it is called
 * again.
 */
package com.base.videocrop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public class VideoRatioHolder_ViewBinding implements Unbinder {
  private VideoRatioHolder target;

  @UiThread
  public VideoRatioHolder_ViewBinding(VideoRatioHolder target, View source) {
    this.target = target;

    // Fails with a message naming the field if the layout has no view with this id or the view is
    // of another type.
    target.tv_ratio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tv_ratio'", AspectRatioTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRatioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ratio = null;
  }
}
