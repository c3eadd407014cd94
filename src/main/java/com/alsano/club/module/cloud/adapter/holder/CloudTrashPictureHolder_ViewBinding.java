/*
 * Adds the tv_del_time lookup to the base trash picture binding. The parent binding runs first in
 * the constructor. unbind clears tv_del_time before calling the parent's unbind.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.holder.picture.TrashPictureBaseHolder_ViewBinding;

public class CloudTrashPictureHolder_ViewBinding extends TrashPictureBaseHolder_ViewBinding {
  /**
   * Stored apart from the parent's target so this class can clear its own field. It is null after
   * the first unbind, and a repeated unbind throws here.
   */
  public CloudTrashPictureHolder target3;

  @UiThread
  public CloudTrashPictureHolder_ViewBinding(CloudTrashPictureHolder target3, View source) {
    super(target3, source);

    this.target3 = target3;

    // Throws if the item layout has no TextView with the tv_del_time id.
    target3.tv_del_time = Utils.findRequiredViewAsType(source, R.id.tv_del_time, "field 'tv_del_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudTrashPictureHolder target3 = this.target3;
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.tv_del_time = null;

    super.unbind();

  }
}
