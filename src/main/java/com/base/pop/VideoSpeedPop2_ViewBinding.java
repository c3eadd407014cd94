/*
 * Connects VideoSpeedPop2's recyclerview field to the view with id recyclerview inside the given
 * source view, and clears the field again on unbind. The one-argument constructor uses the popup
 * itself as the source. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.base.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class VideoSpeedPop2_ViewBinding implements Unbinder {
  private VideoSpeedPop2 target;

  @UiThread
  public VideoSpeedPop2_ViewBinding(VideoSpeedPop2 target) {
    this(target, target);
  }

  @UiThread
  public VideoSpeedPop2_ViewBinding(VideoSpeedPop2 target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSpeedPop2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
