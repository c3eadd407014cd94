/*
 * Binds DecorationVH's image field to the ImageView with id image inside the source view, failing
 * at construction if that view is missing or of another type.
 */
package com.base.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class DecorationVH_ViewBinding implements Unbinder {
  private DecorationVH target;

  @UiThread
  public DecorationVH_ViewBinding(DecorationVH target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationVH target = this.target;
    // Clearing the target makes unbind single-use: a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the holder's reference to the view.
    target.image = null;
  }
}
