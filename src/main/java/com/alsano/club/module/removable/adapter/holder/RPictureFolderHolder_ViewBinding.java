/*
 * Fills RPictureFolderHolder's eight view fields from the item view by id, using the club module's
 * R ids. Every lookup is required, so findRequiredView and findRequiredViewAsType throw
 * IllegalStateException if a view is missing, and the typed variant also fails when the view has
 * the wrong class. unbind nulls each field and clears the target.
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

import jp.shts.android.library.TriangleLabelView;

public class RPictureFolderHolder_ViewBinding implements Unbinder {
  public RPictureFolderHolder target;

  @UiThread
  public RPictureFolderHolder_ViewBinding(RPictureFolderHolder target, View source) {
    this.target = target;

    // layout_bg and layout_lock are bound as plain Views; the other six are cast to
    // TriangleLabelView, TextView or ImageView.
    target.v_tem_tag = Utils.findRequiredViewAsType(source, R.id.v_tem_tag, "field 'v_tem_tag'", TriangleLabelView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.layout_bg = Utils.findRequiredView(source, R.id.layout_bg, "field 'layout_bg'");
    target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
    target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // nulled. A second unbind finds a null target and throws.
    RPictureFolderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_tem_tag = null;
    target.tv_name = null;
    target.tv_count = null;
    target.tv_tag = null;
    target.iv_bg = null;
    target.layout_bg = null;
    target.layout_lock = null;
    target.iv_image_lock = null;
  }
}
