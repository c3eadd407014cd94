/*
 * Binds a PictureTextPop to its inflated view tree and sends taps on four views to its
 * onClickClose. The constructor looks up each view by id, stores tv_content, bg_text_more_alpha
 * and layout_10 into the target's fields, and keeps the four clickable views in its own fields.
 * unbind reverses this once: it clears the target's fields and then removes each click listener.
 */
package com.alsano.club.module.club.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PictureTextPop_ViewBinding implements Unbinder {
  public PictureTextPop target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target is
   * released.
   */
  public View viewTvContent;

  public View viewLayout;

  public View viewLayoutContent;

  public View viewIvCollapsed;

  @UiThread
  public PictureTextPop_ViewBinding(final PictureTextPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onClickClose'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    viewTvContent = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // This view only fills a target field and gets no click handler.
    target.bg_text_more_alpha = Utils.findRequiredView(source, R.id.bg_text_more_alpha, "field 'bg_text_more_alpha'");
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onClickClose'");
    target.layout_10 = view;
    viewLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // layout_content has no matching field on the target, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.layout_content, "method 'onClickClose'");
    viewLayoutContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collapsed, "method 'onClickClose'");
    viewIvCollapsed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureTextPop target = this.target;
    // The target is set to null right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.bg_text_more_alpha = null;
    target.layout_10 = null;

    // Removing the listeners drops the anonymous handlers, which hold the old target.
    viewTvContent.setOnClickListener(null);
    viewTvContent = null;
    viewLayout.setOnClickListener(null);
    viewLayout = null;
    viewLayoutContent.setOnClickListener(null);
    viewLayoutContent = null;
    viewIvCollapsed.setOnClickListener(null);
    viewIvCollapsed = null;
  }
}
