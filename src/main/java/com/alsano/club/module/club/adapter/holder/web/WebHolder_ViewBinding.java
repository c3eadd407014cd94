/*
 * Binds the six WebHolder views from a row view into the holder's fields and clears them again for
 * ButterKnife. The constructor finds each view by id and throws if one is missing or, for the
 * typed lookups, has the wrong class. unbind nulls every field and drops the target reference. It
 * may run only once per binding instance.
 */
package com.alsano.club.module.club.adapter.holder.web;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class WebHolder_ViewBinding implements Unbinder {
  public WebHolder target;

  @UiThread
  public WebHolder_ViewBinding(WebHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    // layout_header and layout_lock are stored as plain Views, so their classes in the layout are
    // not checked.
    target.layout_header = Utils.findRequiredView(source, R.id.layout_header, "field 'layout_header'");
    target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
    target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call it so these fields are cleared as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    WebHolder target = this.target;
    // A null target marks a binding already cleared, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_url = null;
    target.iv_header = null;
    target.layout_header = null;
    target.layout_lock = null;
    target.iv_image_lock = null;
  }
}
