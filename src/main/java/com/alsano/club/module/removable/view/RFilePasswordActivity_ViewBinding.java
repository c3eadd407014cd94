/*
 * Binds the password screen's views by resource id and attaches debounced click listeners to the
 * mask and the save button. unbind clears the activity's fields and both listeners. Construction
 * needs every listed view to exist, and unbind works only once.
 */
package com.alsano.club.module.removable.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.removable.R;

public class RFilePasswordActivity_ViewBinding implements Unbinder {
  private RFilePasswordActivity target;

  private View viewEditMask;
  private View viewSave;

  @UiThread
  public RFilePasswordActivity_ViewBinding(final RFilePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the view is missing; the description string names the field
    // or method in that error.
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // The mask is stored both on the activity and here, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.v_edit_mask, "field 'v_edit_mask' and method 'onClickEditPassword'");
    target.v_edit_mask = view;
    viewEditMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditPassword();
      }
    });
    target.layout_local_time = Utils.findRequiredView(source, R.id.layout_local_time, "field 'layout_local_time'");
    target.tv_local_hour = Utils.findRequiredViewAsType(source, R.id.tv_local_hour, "field 'tv_local_hour'", TextView.class);
    target.tv_local_minute = Utils.findRequiredViewAsType(source, R.id.tv_local_minute, "field 'tv_local_minute'", TextView.class);
    target.tv_local_second = Utils.findRequiredViewAsType(source, R.id.tv_local_second, "field 'tv_local_second'", TextView.class);
    target.tv_local_count = Utils.findRequiredViewAsType(source, R.id.tv_local_count, "field 'tv_local_count'", TextView.class);
    // The save button is not stored on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickSave'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RFilePasswordActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.v_edit_mask = null;
    target.layout_local_time = null;
    target.tv_local_hour = null;
    target.tv_local_minute = null;
    target.tv_local_second = null;
    target.tv_local_count = null;

    // Removing the listeners stops the views from calling back into the activity.
    viewEditMask.setOnClickListener(null);
    viewEditMask = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
