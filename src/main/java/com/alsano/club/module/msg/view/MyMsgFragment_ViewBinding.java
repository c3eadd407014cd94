/*
 * Binds MyMsgFragment's add button on top of the base list bindings and routes its clicks to
 * onClickAdd; unbind undoes both in reverse order.
 */
package com.alsano.club.module.msg.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;
import com.alsano.club.module.msg.R;

public class MyMsgFragment_ViewBinding extends BaseListFragment_ViewBinding {
  public MyMsgFragment target;

  public View view2;

  @UiThread
  public MyMsgFragment_ViewBinding(MyMsgFragment target, View source) {
    // Base bindings are set up first, before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.iv_add = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'"), R.id.iv_add, "field 'iv_add'", ImageView.class);
    // Kept so unbind can remove the click listener from the same view.
    view2 = view;
    // Debounced, so a burst of taps does not call onClickAdd repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    MyMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;

    view2.setOnClickListener(null);
    view2 = null;

    // Parent bindings are released last, after this class's own fields and listener.
    super.unbind();
  }
}
