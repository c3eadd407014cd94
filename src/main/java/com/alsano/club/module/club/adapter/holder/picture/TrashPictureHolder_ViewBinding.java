/*
 * Extends the base binding so the trash holder also gets its delete-time label. The constructor
 * binds the base fields first through super, then tv_del_time. unbind clears tv_del_time and then
 * hands off to the base unbind.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;


public class TrashPictureHolder_ViewBinding extends TrashPictureBaseHolder_ViewBinding {
  public TrashPictureHolder trashHolder;

  @UiThread
  public TrashPictureHolder_ViewBinding(TrashPictureHolder trashHolder, View source) {
    super(trashHolder, source);

    // Kept apart from the base target so this class can run its own once-only guard in unbind.
    this.trashHolder = trashHolder;

    trashHolder.tv_del_time = Utils.findRequiredViewAsType(source, R.id.tv_del_time, "field 'tv_del_time'", TextView.class);
  }

  @Override
  public void unbind() {
    TrashPictureHolder trashHolder = this.trashHolder;
    // A second unbind throws here, before the base class is reached.
    if (trashHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.trashHolder = null;

    trashHolder.tv_del_time = null;

    // Runs last, after this class's guard has passed, so the base fields and the base target are
    // cleared too.
    super.unbind();
  }
}
