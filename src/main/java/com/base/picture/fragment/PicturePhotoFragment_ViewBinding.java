/*
 * Wires a PicturePhotoFragment to its layout. The constructor looks up six required views under
 * the source view and stores them in the fragment's fields. On four image views it attaches
 * debounced click listeners that all call onClickImg. It keeps its own references to those four
 * views so unbind can later detach the listeners. unbind clears the fragment's fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.base.picture.fragment;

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
import com.module.base.R;

public class PicturePhotoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings were already cleared.
   */
  private PicturePhotoFragment target;

  /**
   * This field and the three below are held only so unbind can remove the click listeners.
   */
  private View viewImgPlaceholder;

  private View viewLongPlaceholder;

  private View viewPhotoView;

  private View viewLongView;

  @UiThread
  public PicturePhotoFragment_ViewBinding(final PicturePhotoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_img_placeholder, "field 'iv_img_placeholder' and method 'onClickImg'");
    target.iv_img_placeholder = Utils.castView(view, R.id.iv_img_placeholder, "field 'iv_img_placeholder'", ImageView.class);
    viewImgPlaceholder = view;
    // Debouncing ignores repeated taps that arrive before the listener re-enables, so a quick
    // double tap calls onClickImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.longPlaceholder, "field 'longPlaceholder' and method 'onClickImg'");
    target.longPlaceholder = Utils.castView(view, R.id.longPlaceholder, "field 'longPlaceholder'", MySubsamplingScaleImageView.class);
    viewLongPlaceholder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onClickImg'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", MyPhotoView.class);
    viewPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.longView, "field 'longView' and method 'onClickImg'");
    target.longView = Utils.castView(view, R.id.longView, "field 'longView'", MySubsamplingScaleImageView.class);
    viewLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg();
      }
    });
    // The progress view and layout_content get no listener, so no reference to them is saved.
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'circleProgressView'", CircleProgressView.class);
    target.layout_content = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_placeholder = null;
    target.longPlaceholder = null;
    target.photoView = null;
    target.longView = null;
    target.circleProgressView = null;
    target.layout_content = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    viewImgPlaceholder.setOnClickListener(null);
    viewImgPlaceholder = null;
    viewLongPlaceholder.setOnClickListener(null);
    viewLongPlaceholder = null;
    viewPhotoView.setOnClickListener(null);
    viewPhotoView = null;
    viewLongView.setOnClickListener(null);
    viewLongView = null;
  }
}
