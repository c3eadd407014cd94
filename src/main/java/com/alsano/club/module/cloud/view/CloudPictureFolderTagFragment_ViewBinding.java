/*
 * Binds the fragment's iv_add field to the layout view and routes clicks on it to onClickAdd
 * through a debouncing listener. unbind clears the field and the click listener, and calling it a
 * second time throws.
 */
package com.alsano.club.module.cloud.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;
import com.alsano.club.module.cloud.R;

public class CloudPictureFolderTagFragment_ViewBinding extends BaseListFragment_ViewBinding {
  public CloudPictureFolderTagFragment target;

  public View ivAddView;

  @UiThread
  public CloudPictureFolderTagFragment_ViewBinding(final CloudPictureFolderTagFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the layout has no iv_add view; the same view then receives the
    // click listener.
    target.iv_add = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'"), R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    CloudPictureFolderTagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;

    super.unbind();
  }
}
