/*
 * Resolves the six header views of RecordBaseHolder from the item view and clears them on unbind.
 * Subclass bindings extend this class, call this constructor first and finish their own unbind
 * with super.unbind. So the shared header fields are bound before the subclass fields and released
 * after them.
 */
package com.alsano.club.module.cloud.adapter.holder.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.cloud.R;

public class RecordBaseHolder_ViewBinding implements Unbinder {
  public RecordBaseHolder target;

  @UiThread
  public RecordBaseHolder_ViewBinding(RecordBaseHolder target, View source) {
    this.target = target;

    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // No type check is needed because the field is a plain View, and only its visibility is ever
    // changed.
    target.layout_lock = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock'");
    target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordBaseHolder target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_time = null;
    target.layout_lock = null;
    target.iv_image_lock = null;
  }
}
