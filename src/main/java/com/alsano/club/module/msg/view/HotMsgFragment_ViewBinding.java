/*
 * Extends the base list binding with the add button. It wires the button's taps to onClickAdd and
 * releases the button in unbind.
 */
package com.alsano.club.module.msg.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;
import com.alsano.club.module.msg.R;

public class HotMsgFragment_ViewBinding extends BaseListFragment_ViewBinding {
  public HotMsgFragment target;

  public View ivAddView;

  @UiThread
  public HotMsgFragment_ViewBinding(final HotMsgFragment target, View source) {
    // The base binding runs first, so the list views it handles are bound before the add button.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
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
    HotMsgFragment target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;

    // The base unbind runs last, after this class has released its own view.
    super.unbind();
  }
}
