/*
 * Extends the base list fragment binding with the iv_add button. The superclass constructor binds
 * the shared list views first. unbind clears this class's own references before calling
 * super.unbind, so base teardown comes last.
 */
package com.alsano.club.module.removable.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;
import com.alsano.club.module.removable.R;

public class RPictureFolderTagFragment_ViewBinding extends BaseListFragment_ViewBinding {
  public RPictureFolderTagFragment target;

  public View ivAddView;

  @UiThread
  public RPictureFolderTagFragment_ViewBinding(final RPictureFolderTagFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'");
    // The view is looked up once, then cast to ImageView for the field; the same view also carries
    // the onClickAdd listener.
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // releasing the views twice.
    RPictureFolderTagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;

    super.unbind();
  }
}
