/*
 * Connects VideoSpeedPop's recyclerview field to the view with id recyclerview inside the given
 * source view, and clears the field again on unbind. The one-argument constructor uses the popup
 * itself as the source. Calling unbind twice throws IllegalStateException because target was set
 * to null the first time.
 */
package com.base.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class VideoSpeedPop_ViewBinding implements Unbinder {
  private VideoSpeedPop target;

  @UiThread
  public VideoSpeedPop_ViewBinding(VideoSpeedPop target) {
    this(target, target);
  }

  @UiThread
  public VideoSpeedPop_ViewBinding(VideoSpeedPop target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSpeedPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
