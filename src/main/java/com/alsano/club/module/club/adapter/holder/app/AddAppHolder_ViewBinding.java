/*
 * Looks up the name, icon and switch views of an AddAppHolder row and stores them in its fields;
 * unbind clears them and throws if called twice.
 */
package com.alsano.club.module.club.adapter.holder.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.alsano.club.module.club.R;

public class AddAppHolder_ViewBinding implements Unbinder {
  public AddAppHolder target;

  @UiThread
  public AddAppHolder_ViewBinding(AddAppHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    // The switch is looked up with its concrete SwitchButton class, so a layout holding a
    // different view type under this id fails here at bind time.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAppHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_header = null;
    target.switchButton = null;
  }
}
