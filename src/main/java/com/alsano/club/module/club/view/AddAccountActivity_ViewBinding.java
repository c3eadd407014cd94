/*
 * Binds the add-account form. The constructor finds the avatar image, gives it a debounced click
 * that calls onClickHeader, and finds the name, account and password fields, writing each into the
 * activity. unbind clears them, detaches the click listener and throws if it is called twice.
 */
package com.alsano.club.module.club.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  public AddAccountActivity target;

  /**
   * Held separately so unbind can remove the listener after the activity's iv_header field has
   * been nulled.
   */
  public View ivHeaderView;

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method. It appears in the error thrown
    // when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header' and method 'onClickHeader'");
    target.iv_header = Utils.castView(view, R.id.iv_header, "field 'iv_header'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHeader();
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountActivity target = this.target;
    // Clearing target before the fields makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header = null;
    target.et_name = null;
    target.et_account = null;
    target.et_password = null;

    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
  }
}
