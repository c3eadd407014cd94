/*
 * Connects a video-detail fragment to its layout by binding the player, lock, speed, volume,
 * seek-bar, touch-pad, fast-forward and seek-time views into the fragment's fields. Taps go
 * through debounced listeners: the speed text and speed icon both call onClickSpeed, and the lock,
 * volume and pause views each have their own handler. One touch area receives click, long-click
 * and raw touch callbacks, and the fragment's handlers decide what is consumed. The pause button
 * and the touch area are kept only by the binding and are not stored on the fragment. unbind nulls
 * the fragment's fields, then uses the binding's own references to detach every listener it added,
 * and throws if called twice.
 */
package com.alsano.club.module.club.detail.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.video.PictureGSYVideoPlayer;
import com.base.widget.TouchPadView;
import com.alsano.club.module.club.R;

public class ClubPictureVideoFragment_ViewBinding implements Unbinder {
  public ClubPictureVideoFragment target;
  /**
   * Views that carry listeners, kept here so unbind can detach them; touchAreaView and pauseView
   * exist only here.
   */
  public View lockView;
  public View speedTextView;
  public View speedImageView;
  public View volumeView;
  public View touchAreaView;
  public View pauseView;

  /**
   * The lint suppression covers the raw touch listener set on the touch area below.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ClubPictureVideoFragment_ViewBinding(ClubPictureVideoFragment target, View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", PictureGSYVideoPlayer.class);
    View view;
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
    target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    // The speed text and the speed icon are separate views wired to the same onClickSpeed handler.
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tv_speed' and method 'onClickSpeed'");
    target.tv_speed = Utils.castView(view, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    speedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'iv_speed' and method 'onClickSpeed'");
    target.iv_speed = Utils.castView(view, R.id.iv_speed, "field 'iv_speed'", ImageView.class);
    speedImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_volume, "field 'iv_volume' and method 'onClickVolume'");
    target.iv_volume = Utils.castView(view, R.id.iv_volume, "field 'iv_volume'", ImageView.class);
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVolume();
      }
    });
    // The seek bar with id video_seekbar is stored in the fragment field progressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_seekbar, "field 'progressBar'", SeekBar.class);
    target.touchPadView = Utils.findRequiredViewAsType(source, R.id.touchPadView, "field 'touchPadView'", TouchPadView.class);
    target.layout_fast_forward = Utils.findRequiredView(source, R.id.layout_fast_forward, "field 'layout_fast_forward'");
    target.iv_fast_forward = Utils.findRequiredViewAsType(source, R.id.iv_fast_forward, "field 'iv_fast_forward'", ImageView.class);
    target.layout_seek_time = Utils.findRequiredView(source, R.id.layout_seek_time, "field 'layout_seek_time'");
    target.tv_seek_current = Utils.findRequiredViewAsType(source, R.id.tv_seek_current, "field 'tv_seek_current'", TextView.class);
    target.tv_seek_total = Utils.findRequiredViewAsType(source, R.id.tv_seek_total, "field 'tv_seek_total'", TextView.class);

    // This view is looked up only to attach three listeners and is not assigned to any fragment
    // field.
    view = Utils.findRequiredView(source, R.id.view, "method 'onClickView', method 'onClickLongView', and method 'onTouchView'");
    touchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The boolean from onClickLongView tells Android whether the long press was consumed.
        return target.onClickLongView();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // If onTouchView returns true, Android skips the view's own touch handling, so the click
        // and long-click listeners above are not triggered by that gesture.
        return target.onTouchView(event);
      }
    });
    // The pause view is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.iv_pause, "method 'onClickPause'");
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPause();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubPictureVideoFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.layout_lock = null;
    target.iv_image_lock = null;
    target.ll_bottom = null;
    target.tv_speed = null;
    target.iv_speed = null;
    target.iv_volume = null;
    target.progressBar = null;
    target.touchPadView = null;
    target.layout_fast_forward = null;
    target.iv_fast_forward = null;
    target.layout_seek_time = null;
    target.tv_seek_current = null;
    target.tv_seek_total = null;

    lockView.setOnClickListener(null);
    lockView = null;
    speedTextView.setOnClickListener(null);
    speedTextView = null;
    speedImageView.setOnClickListener(null);
    speedImageView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
    // All three listeners added to the touch area are removed, not only the click listener.
    touchAreaView.setOnClickListener(null);
    touchAreaView.setOnLongClickListener(null);
    touchAreaView.setOnTouchListener(null);
    touchAreaView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
  }
}
