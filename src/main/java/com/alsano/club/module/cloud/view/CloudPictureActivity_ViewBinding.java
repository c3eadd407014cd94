/*
 * Connects CloudPictureActivity to its layout: it fills the add button, the add and bottom
 * containers, the bottom name label and the list container. It gives only the add button a
 * debounced click handler that calls onClickAdd. unbind() clears those fields and detaches that
 * single listener, and it throws if called twice.
 */
package com.alsano.club.module.cloud.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class CloudPictureActivity_ViewBinding implements Unbinder {
  public CloudPictureActivity target;

  public View viewIvAdd;

  @UiThread
  public CloudPictureActivity_ViewBinding(final CloudPictureActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup gives both the iv_add field and the click target, with castView checking
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    // A missing layout_add, layout_bottom, tv_bottom_name or layout_recyclerview makes
    // construction throw. The listener on iv_add has already been attached by then.
    target.layout_add = Utils.findRequiredView(source, R.id.layout_add, "field 'layout_add'");
    target.layout_bottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
    target.tv_bottom_name = Utils.findRequiredViewAsType(source, R.id.tv_bottom_name, "field 'tv_bottom_name'", TextView.class);
    target.layout_recyclerview = Utils.findRequiredView(source, R.id.layout_recyclerview, "field 'layout_recyclerview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind() call finds null and throws.
    this.target = null;

    target.iv_add = null;
    target.layout_add = null;
    target.layout_bottom = null;
    target.tv_bottom_name = null;
    target.layout_recyclerview = null;

    // The add button's listener captures the activity, so it is detached before the reference is
    // dropped.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
