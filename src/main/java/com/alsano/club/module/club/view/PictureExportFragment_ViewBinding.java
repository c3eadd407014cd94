/*
 * Wires clicks on tv_export to OnClickExport through a debouncing listener, on top of the parent
 * binding that assigns the TextView field. On unbind it detaches that listener before the parent
 * clears its own fields.
 */
package com.alsano.club.module.club.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PictureExportFragment_ViewBinding extends PictureExportBaseFragment_ViewBinding {
  /**
   * Kept apart from the parent's target, which the parent's unbind clears; null here marks this
   * level as already unbound.
   */
  public PictureExportFragment target13;

  public View exportView;

  @UiThread
  public PictureExportFragment_ViewBinding(final PictureExportFragment target, View source) {
    super(target, source);

    this.target13 = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_export, "method 'OnClickExport'");
    exportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickExport();
      }
    });
  }

  @Override
  public void unbind() {
    if (target13 == null) throw new IllegalStateException("Bindings already cleared.");
    target13 = null;

    // The listener is removed before super.unbind so that the view no longer calls into the
    // fragment once the bindings are cleared.
    exportView.setOnClickListener(null);
    exportView = null;

    super.unbind();
  }
}
