/*
 * Binds the single vertical image holder's view stub by id from the source view, on top of the
 * base record holder bindings, and on unbind clears that field before the base bindings are
 * released.
 */
package com.alsano.club.module.cloud.adapter.holder.record;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.alsano.club.module.cloud.R;

public class RecordSingleVerticalImgHolder_ViewBinding extends RecordBaseHolder_ViewBinding {
  public RecordSingleVerticalImgHolder target6;

  @UiThread
  public RecordSingleVerticalImgHolder_ViewBinding(RecordSingleVerticalImgHolder target6,
      View source) {
    super(target6, source);
    this.target6 = target6;

    target6.viewstub_single_vertical_img = Utils.findRequiredViewAsType(source, R.id.viewstub_single_vertical_img, "field 'viewstub_single_vertical_img'", ViewStub.class);
  }

  @Override
  public void unbind() {
    RecordSingleVerticalImgHolder target6 = this.target6;
    if (target6 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first makes a second unbind call throw instead of clearing the fields
    // twice.
    this.target6 = null;

    target6.viewstub_single_vertical_img = null;

    super.unbind();
  }
}
