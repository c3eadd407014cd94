/*
 * Connects RFolderSetActivity to its inflated layout: the constructor looks up six views into the
 * activity's public fields and gives five row layouts click listeners, each forwarding to one
 * onClick method. The row views are kept in fields so unbind can detach their listeners and drop
 * every reference to the activity. unbind can run only once per binding.
 */
package com.alsano.club.module.removable.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.alsano.club.module.removable.R;

public class RFolderSetActivity_ViewBinding implements Unbinder {
  public RFolderSetActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the same holds for the four row fields
   * below.
   */
  public View viewSort;

  public View viewTagEdit;

  public View viewFilePassword;

  public View viewTrash;

  public View viewScan;

  @UiThread
  public RFolderSetActivity_ViewBinding(final RFolderSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name only goes into that error message.
    target.tv_cont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tv_cont'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_path = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tv_path'", TextView.class);
    target.sb_tag = Utils.findRequiredViewAsType(source, R.id.sb_tag, "field 'sb_tag'", SwitchButton.class);
    target.iv_tag_edit_mask = Utils.findRequiredView(source, R.id.iv_tag_edit_mask, "field 'iv_tag_edit_mask'");
    target.sb_encode = Utils.findRequiredViewAsType(source, R.id.sb_encode, "field 'sb_encode'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.layout_sort, "method 'onClickSort'");
    viewSort = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it already passed on,
    // so a double tap opens a single screen or pop-up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tag_edit, "method 'onClickTagEdit'");
    viewTagEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTagEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_file_password, "method 'onClickFilePassword'");
    viewFilePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_trash, "method 'onClickTrash'");
    viewTrash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrash();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scan, "method 'onClickScan'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RFolderSetActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cont = null;
    target.tv_sort = null;
    target.tv_path = null;
    target.sb_tag = null;
    target.iv_tag_edit_mask = null;
    target.sb_encode = null;

    // Clearing the listeners removes the anonymous classes that hold target, so views that outlive
    // the activity no longer reach it.
    viewSort.setOnClickListener(null);
    viewSort = null;
    viewTagEdit.setOnClickListener(null);
    viewTagEdit = null;
    viewFilePassword.setOnClickListener(null);
    viewFilePassword = null;
    viewTrash.setOnClickListener(null);
    viewTrash = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
