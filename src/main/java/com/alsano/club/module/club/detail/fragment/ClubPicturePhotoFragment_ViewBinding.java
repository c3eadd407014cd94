/*
 * Connects a photo-detail fragment to its inflated layout by looking up each view, storing it in
 * the fragment's fields and attaching debounced click listeners. Clicks on all four image surfaces
 * (placeholder, long placeholder, zoomable photo, long image) go to onClickImg, and clicks on the
 * lock layout go to onClickLock. The binding keeps its own reference to every view that has a
 * listener. That lets unbind clear the fragment's fields and still detach those listeners. unbind
 * may run only once per binding.
 */
package com.alsano.club.module.club.detail.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.widget.dialog.CircleProgressView;
import com.base.widget.photoview.MyPhotoView;
import com.base.widget.photoview.MySubsamplingScaleImageView;
import com.alsano.club.module.club.R;

public class ClubPicturePhotoFragment_ViewBinding implements Unbinder {
  public ClubPicturePhotoFragment target;
  /**
   * References to the views that received listeners, used by unbind to remove them after the
   * fragment's fields are set to null.
   */
  public View placeholderView;
  public View longPlaceholderView;
  public View photoImageView;
  public View longImageView;
  public View lockView;

  @UiThread
  public ClubPicturePhotoFragment_ViewBinding(ClubPicturePhotoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_img_placeholder, "field 'iv_img_placeholder' and method 'onClickImg'");
    // castView fails if the found view is not an ImageView, so a layout change of widget type
    // shows up here rather than at first use.
    target.iv_img_placeholder = Utils.castView(view, R.id.iv_img_placeholder, "field 'iv_img_placeholder'", ImageView.class);
    placeholderView = view;
    // Debounced, so a fast double tap on the placeholder does not call onClickImg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg();
      }
    });
    // The long placeholder and long view are both MySubsamplingScaleImageView, but each is bound
    // and wired on its own.
    view = Utils.findRequiredView(source, R.id.longPlaceholder, "field 'longPlaceholder' and method 'onClickImg'");
    target.longPlaceholder = Utils.castView(view, R.id.longPlaceholder, "field 'longPlaceholder'", MySubsamplingScaleImageView.class);
    longPlaceholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onClickImg'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", MyPhotoView.class);
    photoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.longView, "field 'longView' and method 'onClickImg'");
    target.longView = Utils.castView(view, R.id.longView, "field 'longView'", MySubsamplingScaleImageView.class);
    longImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg();
      }
    });
    // The progress view gets no listener, so no extra reference is kept for it.
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'circleProgressView'", CircleProgressView.class);
    view = Utils.findRequiredView(source, R.id.layout_lock, "field 'layout_lock' and method 'onClickLock'");
    target.layout_lock = view;
    lockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLock();
      }
    });
    target.iv_image_lock = Utils.findRequiredViewAsType(source, R.id.iv_image_lock, "field 'iv_image_lock'", ImageView.class);
    // layout_content is bound as a plain View without a cast.
    target.layout_content = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubPicturePhotoFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_placeholder = null;
    target.longPlaceholder = null;
    target.photoView = null;
    target.longView = null;
    target.circleProgressView = null;
    target.layout_lock = null;
    target.iv_image_lock = null;
    target.layout_content = null;

    // Listeners are removed through the binding's own fields, since the fragment's fields were
    // already nulled above.
    placeholderView.setOnClickListener(null);
    placeholderView = null;
    longPlaceholderView.setOnClickListener(null);
    longPlaceholderView = null;
    photoImageView.setOnClickListener(null);
    photoImageView = null;
    longImageView.setOnClickListener(null);
    longImageView = null;
    lockView.setOnClickListener(null);
    lockView = null;
  }
}
