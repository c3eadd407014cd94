/*
 * Adds the ViewStub lookup on top of the header bindings. unbind clears the stub field and then
 * passes on to the base unbind, which clears the header fields.
 */
package com.alsano.club.module.cloud.adapter.holder.record;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alsano.club.module.cloud.R;

public class RecordMultiImgHolder_ViewBinding extends RecordBaseHolder_ViewBinding {
  public RecordMultiImgHolder target;

  @UiThread
  public RecordMultiImgHolder_ViewBinding(RecordMultiImgHolder target, View source) {
    super(target, source);

    // A separate typed target lets this class's unbind detect its own repeated call before the
    // base class checks its own.
    this.target = target;

    target.viewstub_multi_img = Utils.findRequiredViewAsType(source, R.id.viewstub_multi_img, "field 'viewstub_multi_img'", ViewStub.class);
  }

  @Override
  public void unbind() {
    RecordMultiImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewstub_multi_img = null;

    super.unbind();
  }
}
