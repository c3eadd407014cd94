/*
 * Binds the recovery, delete and horizontal buttons of the trash picture detail layout to the
 * matching click methods of CloudTrashPictureDetailView, on top of the bindings the parent binding
 * class makes. unbind clears these three listeners before handing over to the parent's unbind.
 */
package com.alsano.club.module.cloud.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;
import com.alsano.club.module.club.detail.PictureBaseDetailView_ViewBinding;

public class CloudTrashPictureDetailView_ViewBinding extends PictureBaseDetailView_ViewBinding {
  /**
   * Kept under its own name so the null check in unbind can tell whether this subclass's bindings
   * are already cleared, apart from the parent's target.
   */
  public CloudTrashPictureDetailView target8;

  public View recoveryView;
  public View deleteView;
  public View horizontalView;

  @UiThread
  public CloudTrashPictureDetailView_ViewBinding(CloudTrashPictureDetailView target, View source) {
    super(target, source);

    this.target8 = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the text names the method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_recovery, "method 'onClickRecovery'");
    recoveryView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onClickRecovery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecovery();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClickDel'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_horizontal, "method 'onClickHorizontal'");
    horizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHorizontal();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of failing on the views, which are already null.
    if (target8 == null) throw new IllegalStateException("Bindings already cleared.");
    target8 = null;

    recoveryView.setOnClickListener(null);
    recoveryView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    horizontalView.setOnClickListener(null);
    horizontalView = null;

    // The parent is cleared last, after this class has released its own views.
    super.unbind();
  }
}
