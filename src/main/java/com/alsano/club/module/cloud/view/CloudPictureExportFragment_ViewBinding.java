/*
 * ButterKnife-style binding that wires this fragment's export view to OnClickExport on top of the
 * base export fragment binding. unbind clears the click listener and references and then calls the
 * base unbind.
 */
package com.alsano.club.module.cloud.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.cloud.R;
import com.alsano.club.module.club.view.PictureExportBaseFragment_ViewBinding;

public class CloudPictureExportFragment_ViewBinding extends PictureExportBaseFragment_ViewBinding {
  public CloudPictureExportFragment target;

  public View exportView;

  @UiThread
  public CloudPictureExportFragment_ViewBinding(final CloudPictureExportFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if R.id.tv_export is missing from source, and the label names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_export, "method 'OnClickExport'");
    exportView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one tap cannot
    // start OnClickExport twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickExport();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was already cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    exportView.setOnClickListener(null);
    exportView = null;

    super.unbind();
  }
}
