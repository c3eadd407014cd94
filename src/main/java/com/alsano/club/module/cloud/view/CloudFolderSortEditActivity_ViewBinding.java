/*
 * Connects CloudFolderSortEditActivity to its layout: it fills the tip container and add button
 * fields and routes clicks on the add button and on the tip's close button to the activity.
 * unbind() detaches both listeners and clears the fields, and throws if it is called a second
 * time.
 */
package com.alsano.club.module.cloud.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class CloudFolderSortEditActivity_ViewBinding implements Unbinder {
  public CloudFolderSortEditActivity target;

  public View viewIvAdd;

  public View viewIvTipsDel;

  @UiThread
  public CloudFolderSortEditActivity_ViewBinding(final CloudFolderSortEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.layout_tips = Utils.findRequiredView(source, R.id.layout_tips, "field 'layout_tips'");
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    // The tip's close button gets no field on the activity; it is kept here only so unbind() can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_tips_del, "method 'onClickTipsDel'");
    viewIvTipsDel = view;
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
    // The target is taken locally and the field nulled first, which makes a repeated call fail the
    // null check.
    CloudFolderSortEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tips = null;
    target.iv_add = null;

    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvTipsDel.setOnClickListener(null);
    viewIvTipsDel = null;
  }
}
