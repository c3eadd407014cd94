/*
 * Binds FilePasswordActivity's fields to views in the given layout and routes taps on the edit
 * mask and the save view to onClickEditPassword and onClickSave through debounced listeners. It
 * implements Unbinder directly and holds the two clicked views so unbind can detach their
 * listeners. unbind nulls the activity's fields and may run only once.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class FilePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null means the bindings were already cleared.
   */
  public FilePasswordActivity target;

  public View viewEditMask;

  public View viewSave;

  @UiThread
  public FilePasswordActivity_ViewBinding(final FilePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // The mask is both a field and a click target, so the description names both in the error
    // findRequiredView throws when the id is missing.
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
    // tv_save is bound only for clicks; the activity keeps no field for it.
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
    FilePasswordActivity target = this.target;
    // A second call fails fast here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.v_edit_mask = null;
    target.layout_local_time = null;
    target.tv_local_hour = null;
    target.tv_local_minute = null;
    target.tv_local_second = null;
    target.tv_local_count = null;

    viewEditMask.setOnClickListener(null);
    viewEditMask = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
