/*
 * Generated ButterKnife binder that looks up the crop screen's player and crop view by id and
 * writes them into the activity's public fields. It keeps the target so that unbind can null those
 * fields later. unbind may run only once; a second call throws because the target has already been
 * cleared.
 */
package com.base.videocrop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.video.VideoEditVideoPlayer;
import com.edmodo.cropper.CropImageView;
import com.module.base.R;

public class VideoCropActivity_ViewBinding implements Unbinder {
  private VideoCropActivity target;

  @UiThread
  public VideoCropActivity_ViewBinding(VideoCropActivity target) {
    // Uses the window's decor view as the root, so both views must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCropActivity_ViewBinding(VideoCropActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideoView'", VideoEditVideoPlayer.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCropActivity target = this.target;
    // Clearing the target before the fields makes any second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.cropImageView = null;
  }
}
