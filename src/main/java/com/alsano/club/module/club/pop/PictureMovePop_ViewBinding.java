/*
 * Binds PictureMovePop's recycler view and title text view from the inflated source view and
 * clears both again on unbind; findRequiredViewAsType fails if either view is missing or has the
 * wrong type.
 */
package com.alsano.club.module.club.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class PictureMovePop_ViewBinding implements Unbinder {
  public PictureMovePop target;

  @UiThread
  public PictureMovePop_ViewBinding(PictureMovePop target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureMovePop target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_title = null;
  }
}
