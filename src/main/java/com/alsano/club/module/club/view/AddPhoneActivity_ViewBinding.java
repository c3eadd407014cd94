/*
 * Binds the add-phone form. The constructor finds the birthday label, the phone, name and code
 * fields and the avatar image, and stores them in the activity. It gives the avatar and the
 * birthday row debounced clicks that call onClickHeader and onClickBirthday. unbind nulls those
 * fields, detaches both listeners and throws if the bindings were already cleared.
 */
package com.alsano.club.module.club.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class AddPhoneActivity_ViewBinding implements Unbinder {
  public AddPhoneActivity target;

  /**
   * Kept so unbind can detach the avatar listener after the activity's iv_header field is nulled.
   */
  public View ivHeaderView;

  /**
   * The birthday row is looked up only for its click and has no activity field, so it is kept here
   * to detach the listener in unbind.
   */
  public View layoutBirthdayView;

  @UiThread
  public AddPhoneActivity_ViewBinding(final AddPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or is not of the expected class.
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header' and method 'onClickHeader'");
    target.iv_header = Utils.castView(view, R.id.iv_header, "field 'iv_header'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHeader();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_birthday, "method 'onClickBirthday'");
    layoutBirthdayView = view;
    // Debounced like the avatar, so a repeat click that arrives right after the first does not
    // open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBirthday();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhoneActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_birthday = null;
    target.et_phone = null;
    target.et_name = null;
    target.et_code = null;
    target.iv_header = null;

    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    layoutBirthdayView.setOnClickListener(null);
    layoutBirthdayView = null;
  }
}
