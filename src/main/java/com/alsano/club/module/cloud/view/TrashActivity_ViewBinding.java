/*
 * Connects TrashActivity to its layout. It looks up the bottom bar and the delete button in the
 * source view, sends delete clicks to onClickDel through a debouncing listener, and undoes both in
 * unbind.
 */
package com.alsano.club.module.cloud.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class TrashActivity_ViewBinding implements Unbinder {
  public TrashActivity target;

  public View deleteView;

  @UiThread
  public TrashActivity_ViewBinding(TrashActivity target, View source) {
    this.target = target;

    target.layout_bottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
    View view;
    // findRequiredView is given the field or method name as a description, so a missing view
    // reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClickDel'");
    deleteView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDel();
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    TrashActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_bottom = null;

      // Removing the listener breaks the view's reference to the activity before the field is
      // cleared.
      deleteView.setOnClickListener(null);
      deleteView = null;
  }
}
