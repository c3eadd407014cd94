/*
 * Butter Knife view binding for TrashPictureBaseActivity. The constructor looks up layout_bottom
 * and wires tv_recovery and tv_del to onClickRecovery and onClickDel through debouncing listeners,
 * and unbind undoes all of it.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class TrashPictureBaseActivity_ViewBinding implements Unbinder {
  public TrashPictureBaseActivity target;

  public View recoveryView;

  public View delView;

  @UiThread
  public TrashPictureBaseActivity_ViewBinding(final TrashPictureBaseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the quoted text names the
    // field or method in that error.
    target.layout_bottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
    view = Utils.findRequiredView(source, R.id.tv_recovery, "method 'onClickRecovery'");
    // The two clickable views are kept so unbind can remove their listeners.
    recoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecovery();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClickDel'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrashPictureBaseActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field and the listeners so the activity is no longer reachable through these
    // views.
    target.layout_bottom = null;

    recoveryView.setOnClickListener(null);
    recoveryView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
