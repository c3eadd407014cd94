/*
 * Connects the fragment's go-back view to onClickGoBack and removes that connection in unbind. The
 * constructor requires iv_go_back, keeps it in view3000 and attaches a debouncing listener that
 * calls the target. Unbind may run only once.
 */
package com.base.emoji.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;
import com.module.base.R;

public class TTEmojiFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private TTEmojiFragment target;

  private View view3000;

  @UiThread
  public TTEmojiFragment_ViewBinding(final TTEmojiFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_go_back, "method 'onClickGoBack'");
    view3000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops its reference to the fragment.
    view3000.setOnClickListener(null);
    view3000 = null;

    super.unbind();
  }
}
