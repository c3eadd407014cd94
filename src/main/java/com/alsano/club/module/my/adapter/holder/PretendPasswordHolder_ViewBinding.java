/*
 * Binds PretendPasswordHolder's title text and checkbox image from the row view, and clears both
 * on unbind.
 */
package com.alsano.club.module.my.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class PretendPasswordHolder_ViewBinding implements Unbinder {
  public PretendPasswordHolder target;

  @UiThread
  public PretendPasswordHolder_ViewBinding(PretendPasswordHolder target, View source) {
    this.target = target;

    // Both lookups are required and typed; a missing id, or a view of the wrong class, throws
    // here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PretendPasswordHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_select = null;
  }
}
