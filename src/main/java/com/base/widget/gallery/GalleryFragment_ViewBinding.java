/*
 * Binds the image and loading views into a GalleryFragment and sends clicks on the image to
 * onClickImage through a debouncing listener. unbind reverses both steps.
 */
package com.base.widget.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.base.R;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View imageClickView;

  @UiThread
  public GalleryFragment_ViewBinding(final GalleryFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler. castView fails if the view with
    // that id is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onClickImage'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
    imageClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // has re-enabled it, so a quick double tap posts only one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.loading = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // class.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
