/*
 * Sets GlideActivity's progress view and image view from the given root view and clears both
 * fields on unbind. findRequiredViewAsType fails if an id is missing or the view has a different
 * type.
 */
package com.alsano.club.module.launcher.test;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.widget.dialog.CircleProgressView;
import com.alsano.club.module.launcher.R;

public class GlideActivity_ViewBinding implements Unbinder {
  public GlideActivity target;

  @UiThread
  public GlideActivity_ViewBinding(GlideActivity target, View source) {
    this.target = target;

    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'circleProgressView'", CircleProgressView.class);
      target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlideActivity target = this.target;
    // target is cleared below, so calling unbind a second time throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleProgressView = null;
      target.iv_heard = null;
  }
}
