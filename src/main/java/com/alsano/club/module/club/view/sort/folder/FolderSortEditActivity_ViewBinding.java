/*
 * Binds FolderSortEditActivity's fields and its two click handlers. The constructor looks up and
 * wires the views. unbind clears the fields and detaches the listeners.
 */
package com.alsano.club.module.club.view.sort.folder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class FolderSortEditActivity_ViewBinding implements Unbinder {
  public FolderSortEditActivity target;

  public View viewAdd;

  public View viewTipsDel;

  @UiThread
  public FolderSortEditActivity_ViewBinding(final FolderSortEditActivity target, View source) {
    this.target = target;

    View view;
    target.layout_tips = Utils.findRequiredView(source, R.id.layout_tips, "field 'layout_tips'");
    // The add icon is looked up once and serves as both the iv_add field and the click target for
    // onClickAdd.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    viewAdd = view;
    // Debouncing stops a rapid double tap from opening two add dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips_del, "method 'onClickTipsDel'");
    viewTipsDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTipsDel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderSortEditActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tips = null;
    target.iv_add = null;

    // The listeners are detached so the views no longer hold references to the activity through
    // these callbacks.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewTipsDel.setOnClickListener(null);
    viewTipsDel = null;
  }
}
