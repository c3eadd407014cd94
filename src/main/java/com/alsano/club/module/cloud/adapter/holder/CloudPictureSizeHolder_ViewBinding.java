/*
 * Adds the tv_size lookup to the parent binding. The constructor lets the parent bind its fields
 * first, then binds tv_size. unbind clears tv_size before passing the remaining fields to the
 * parent's unbind.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class CloudPictureSizeHolder_ViewBinding extends CloudPictureNormalHolder_ViewBinding {
  /**
   * Kept apart from the parent's target so that this class can clear its own field. It is null
   * after unbind, so a second unbind throws here before it reaches the parent.
   */
  public CloudPictureSizeHolder target2;

  @UiThread
  public CloudPictureSizeHolder_ViewBinding(CloudPictureSizeHolder target2, View source) {
    super(target2, source);

    this.target2 = target2;

    target2.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudPictureSizeHolder target2 = this.target2;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.tv_size = null;

    super.unbind();

  }
}
