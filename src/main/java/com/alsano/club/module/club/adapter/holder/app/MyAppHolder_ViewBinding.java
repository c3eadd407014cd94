/*
 * Looks up the icon, name, content and uninstall views of a MyAppHolder row, stores them in its
 * fields, and nulls them again on unbind.
 */
package com.alsano.club.module.club.adapter.holder.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class MyAppHolder_ViewBinding implements Unbinder {
  public MyAppHolder target;

  @UiThread
  public MyAppHolder_ViewBinding(MyAppHolder target, View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // layout_content is looked up as a plain View with no type check, because the holder field is
    // declared as View.
    target.layout_content = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
    target.tv_uninstall = Utils.findRequiredViewAsType(source, R.id.tv_uninstall, "field 'tv_uninstall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.layout_content = null;
    target.tv_uninstall = null;
  }
}
