/*
 * Assigns VideoInvertedPop's recyclerview field from the inflated view, looked up by
 * R.id.recyclerview from com.module.base.R and cast to RecyclerView. unbind clears the field once
 * and releases the target.
 */
package com.alsano.club.module.club.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class VideoInvertedPop_ViewBinding implements Unbinder {
  public VideoInvertedPop target;

  @UiThread
  public VideoInvertedPop_ViewBinding(VideoInvertedPop target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInvertedPop target = this.target;
    // The target is set to null right after this check, so binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
