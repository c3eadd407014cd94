/*
 * ButterKnife binding for CloudPictureExportPop: it fills the title and checkbox fields and makes
 * both the checkbox and its label call onClickCopy. unbind nulls those fields and detaches both
 * listeners.
 */
package com.alsano.club.module.cloud.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.cloud.R;

public class CloudPictureExportPop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  public CloudPictureExportPop target;

  public View copySelectView;
  public View copyView;

  @UiThread
  public CloudPictureExportPop_ViewBinding(CloudPictureExportPop target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The checkbox is looked up once and used both as the target field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_copy_select, "field 'iv_copy_select' and method 'onClickCopy'");
    target.iv_copy_select = Utils.castView(view, R.id.iv_copy_select, "field 'iv_copy_select'", ImageView.class);
    copySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy();
      }
    });
    // The label is only a click source. Tapping either it or the checkbox toggles the same flag.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClickCopy'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudPictureExportPop target = this.target;
    // A second unbind throws instead of failing on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The popup's fields are cleared too, so the target no longer refers to these views after
    // unbind.
    target.tv_title = null;
    target.iv_copy_select = null;

    copySelectView.setOnClickListener(null);
    copySelectView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
