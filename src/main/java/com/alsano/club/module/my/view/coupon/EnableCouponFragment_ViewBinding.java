/*
 * Adds the confirm button's click binding to the base list fragment's bindings, routing debounced
 * taps to onClickConfirm. The constructor sets up the base binding first, and unbind clears this
 * class's listener before handing over to the base unbind.
 */
package com.alsano.club.module.my.view.coupon;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;
import com.alsano.club.module.my.R;

public class EnableCouponFragment_ViewBinding extends BaseListFragment_ViewBinding {
  public EnableCouponFragment target;

  public View confirmView;

  @UiThread
  public EnableCouponFragment_ViewBinding(final EnableCouponFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
