/*
 * Fills RPictureMovePopHolder's four view fields from the row view by id. Every lookup is
 * required, so a missing view, or for the typed lookups a view of the wrong class, throws
 * IllegalStateException. unbind nulls the four fields and then refuses a second call.
 */
package com.alsano.club.module.removable.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class RPictureMovePopHolder_ViewBinding implements Unbinder {
  public RPictureMovePopHolder target;

  @UiThread
  public RPictureMovePopHolder_ViewBinding(RPictureMovePopHolder target, View source) {
    this.target = target;

    // tv_name, tv_name2 and iv_icon are cast to their declared types, while v_mask is bound as a
    // plain View because only its visibility is changed.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.v_mask = Utils.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RPictureMovePopHolder target = this.target;
    // The target was already cleared by an earlier unbind, so this call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_name2 = null;
    target.iv_icon = null;
    target.v_mask = null;
  }
}
