/*
 * Fills PictureActivity's view fields from the inflated layout and routes iv_add clicks to
 * onClickAdd through a debouncing listener. unbind nulls the fields and removes that listener,
 * using the stored ivAddView. After the first call target is null, so a second unbind throws.
 */
package com.alsano.club.module.club.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PictureActivity_ViewBinding implements Unbinder {
  public PictureActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  public View ivAddView;

  @UiThread
  public PictureActivity_ViewBinding(final PictureActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the iv_add field and its click handler; the required lookup fails if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    // Debouncing filters quick repeat taps before onClickAdd runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.layout_add = Utils.findRequiredView(source, R.id.layout_add, "field 'layout_add'");
    target.layout_bottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
    target.tv_bottom_name = Utils.findRequiredViewAsType(source, R.id.tv_bottom_name, "field 'tv_bottom_name'", TextView.class);
    target.layout_recyclerview = Utils.findRequiredView(source, R.id.layout_recyclerview, "field 'layout_recyclerview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;
    target.layout_add = null;
    target.layout_bottom = null;
    target.tv_bottom_name = null;
    target.layout_recyclerview = null;

    // Detaches the click listener so the view no longer calls the released activity.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
