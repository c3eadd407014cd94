/*
 * Fills CommonPop's five view fields by looking each id up under a source view and casting it,
 * failing when a view is missing or of another type. The one-argument constructor searches the
 * popup itself, which is what ButterKnife.bind(this) in CommonPop.onCreate leads to. unbind nulls
 * the same fields.
 */
package com.base.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class CommonPop_ViewBinding implements Unbinder {
  private CommonPop target;

  @UiThread
  public CommonPop_ViewBinding(CommonPop target) {
    this(target, target);
  }

  @UiThread
  public CommonPop_ViewBinding(CommonPop target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is absent or has
    // the wrong type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPop target = this.target;
    // Bindings can be released once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_submit = null;
    target.tv_cancel = null;
    target.iv_icon = null;
  }
}
