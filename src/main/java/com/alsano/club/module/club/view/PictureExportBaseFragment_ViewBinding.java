/*
 * Binds tv_export from the fragment's root view when the binding is created and clears it on
 * unbind; findRequiredViewAsType fails if the view is missing or is not a TextView.
 */
package com.alsano.club.module.club.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;
import com.alsano.club.module.club.R;

public class PictureExportBaseFragment_ViewBinding extends BaseListFragment_ViewBinding {
  public PictureExportBaseFragment target;

  @UiThread
  public PictureExportBaseFragment_ViewBinding(PictureExportBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tv_export = Utils.findRequiredViewAsType(source, R.id.tv_export, "field 'tv_export'", TextView.class);
  }

  @Override
  public void unbind() {
    PictureExportBaseFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_export = null;

    super.unbind();
  }
}
