/*
 * Binds the single-image ViewStub on top of the header bindings and clears it before the base
 * unbind releases the header views.
 */
package com.alsano.club.module.cloud.adapter.holder.record;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alsano.club.module.cloud.R;

public class RecordSingleImgHolder_ViewBinding extends RecordBaseHolder_ViewBinding {
  public RecordSingleImgHolder target;

  @UiThread
  public RecordSingleImgHolder_ViewBinding(RecordSingleImgHolder target, View source) {
    super(target, source);

    this.target = target;

    // Only the stub is looked up here. The holder finds the image view and badge inside it after
    // inflation.
    target.viewstub_single_img = Utils.findRequiredViewAsType(source, R.id.viewstub_single_img, "field 'viewstub_single_img'", ViewStub.class);
  }

  @Override
  public void unbind() {
    RecordSingleImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewstub_single_img = null;

    super.unbind();
  }
}
