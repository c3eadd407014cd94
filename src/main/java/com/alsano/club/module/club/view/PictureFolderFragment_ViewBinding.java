/*
 * Finds the required iv_add view, stores it in the fragment and routes its clicks to onClickAdd
 * through a debouncing listener. unbind reverses this before the base class clears the list
 * bindings.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;

/**
 * Binds the add-folder button on top of the list bindings the base binding sets up.
 */
public class PictureFolderFragment_ViewBinding extends BaseListFragment_ViewBinding {
  public PictureFolderFragment target;

  public View viewAdd;

  @UiThread
  public PictureFolderFragment_ViewBinding(final PictureFolderFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks iv_add, naming the field and method in the message.
    View view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    viewAdd = view;
    // Debouncing drops repeated taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    PictureFolderFragment target = this.target;
    // A second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;

    // The listener is cleared so the view no longer holds the fragment.
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    super.unbind();
  }
}
