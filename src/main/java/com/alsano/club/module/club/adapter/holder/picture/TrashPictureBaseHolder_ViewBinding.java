/*
 * Binds the shared picture-holder views to the fields of a TrashPictureBaseHolder and releases
 * them again through ButterKnife's Unbinder contract. The constructor finds each view by id inside
 * the given source view and stores it on the holder. unbind nulls the same fields and drops the
 * holder reference. The two must run in that order, and unbind may run only once per binding,
 * because the stored target doubles as the guard against a second call.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class TrashPictureBaseHolder_ViewBinding implements Unbinder {
  public TrashPictureBaseHolder target;

  @UiThread
  public TrashPictureBaseHolder_ViewBinding(TrashPictureBaseHolder target, View source) {
    // Kept so unbind can reach the holder later; while it is non-null the binding counts as live.
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class for the typed lookups,
    // makes Utils throw with the quoted field label, so the layout must hold all nine views.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    // layout_bg, layout_video_sign and layout_lock are taken as plain Views, so any view type
    // under those ids is accepted.
    target.layout_bg = Utils.findRequiredView(source, R.id.layout_bg, "field 'layout_bg'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.layout_video_sign = Utils.findRequiredView(source, R.id.layout_video_sign, "field 'layout_video_sign'");
    target.tv_video_sign = Utils.findRequiredViewAsType(source, R.id.tv_video_sign, "field 'tv_video_sign'", TextView.class);
    target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
    target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
  }

  /**
   * Subclasses that bind extra fields override this and must call it, so the base fields are
   * cleared as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrashPictureBaseHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.iv_check = null;
    target.tv_tag = null;
    target.layout_bg = null;
    target.tv_name = null;
    target.layout_video_sign = null;
    target.tv_video_sign = null;
    target.layout_lock = null;
    target.iv_image_lock = null;
  }
}
