/*
 * Binds PictureSortPop's recycler view from the inflated source view and clears it again on
 * unbind; findRequiredViewAsType fails if the view is missing or is not a RecyclerView.
 */
package com.alsano.club.module.club.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class PictureSortPop_ViewBinding implements Unbinder {
  public PictureSortPop target;

  @UiThread
  public PictureSortPop_ViewBinding(PictureSortPop target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureSortPop target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
