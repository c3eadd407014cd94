/*
 * Connects the folder settings screen's layout to CloudFolderSetActivity by writing its found
 * views into the activity's fields and giving four setting rows click handlers. The constructor
 * must run on the UI thread against the inflated root. unbind() then reverses every step and may
 * run only once. The views that carry listeners are also kept in this object, because unbind()
 * needs them to detach the listeners after the activity's own fields have been cleared.
 */
package com.alsano.club.module.cloud.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.alsano.club.module.cloud.R;

public class CloudFolderSetActivity_ViewBinding implements Unbinder {
  public CloudFolderSetActivity target;

  /**
   * Holds the row that carries the sort handler so unbind() can remove that listener. The other
   * three view fields play the same role for their rows.
   */
  public View viewLayoutSort;

  public View viewLayoutTagEdit;

  public View viewLayoutFilePassword;

  public View viewLayoutTrash;

  @UiThread
  public CloudFolderSetActivity_ViewBinding(final CloudFolderSetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names the field when the id is absent from source
    // or the view has the wrong type, so a layout without these views fails right away.
    target.tv_cont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tv_cont'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_path = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tv_path'", TextView.class);
    target.sb_tag = Utils.findRequiredViewAsType(source, R.id.sb_tag, "field 'sb_tag'", SwitchButton.class);
    target.iv_tag_edit_mask = Utils.findRequiredView(source, R.id.iv_tag_edit_mask, "field 'iv_tag_edit_mask'");
    target.sb_encode = Utils.findRequiredViewAsType(source, R.id.sb_encode, "field 'sb_encode'", SwitchButton.class);
    // The description string only appears in the error message; the row itself gets no field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.layout_sort, "method 'onClickSort'");
    viewLayoutSort = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not open the
    // sort action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tag_edit, "method 'onClickTagEdit'");
    viewLayoutTagEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTagEdit();
      }
    });
    // This id is resolved through the club module's R class, while the other ids come from the
    // cloud module's R.
    view = Utils.findRequiredView(source, com.alsano.club.module.club.R.id.layout_file_password, "method 'onClickFilePassword'");
    viewLayoutFilePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_trash, "method 'onClickTrash'");
    viewLayoutTrash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrash();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of the method can
    // still clear its views. Because the field is nulled, a second call fails the check and
    // throws.
    CloudFolderSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cont = null;
    target.tv_sort = null;
    target.tv_path = null;
    target.sb_tag = null;
    target.iv_tag_edit_mask = null;
    target.sb_encode = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    viewLayoutSort.setOnClickListener(null);
    viewLayoutSort = null;
    viewLayoutTagEdit.setOnClickListener(null);
    viewLayoutTagEdit = null;
    viewLayoutFilePassword.setOnClickListener(null);
    viewLayoutFilePassword = null;
    viewLayoutTrash.setOnClickListener(null);
    viewLayoutTrash = null;
  }
}
