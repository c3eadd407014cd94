/*
 * Binds MyAppActivity's pager, tab strip, header and help icon, and wires the icon's click to
 * onClickDoubt. The help view is also kept in doubtView, so unbind can still remove its listener
 * after it has set the activity's fields to null.
 */
package com.alsano.club.module.club.view.app;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyAppActivity_ViewBinding implements Unbinder {
  public MyAppActivity target;

  public View doubtView;

  @UiThread
  public MyAppActivity_ViewBinding(final MyAppActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.layout_head = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", RelativeLayout.class);
    // A plain View is enough here; it serves both as the iv_doubt field and as the click target,
    // and the description string is what the error names if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_doubt, "field 'iv_doubt' and method 'onClickDoubt'");
    target.iv_doubt = view;
    doubtView = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so rapid taps call
    // onClickDoubt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDoubt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.layout_head = null;
    target.iv_doubt = null;

    // The listener is removed through the kept reference because target.iv_doubt is already null
    // at this point.
    doubtView.setOnClickListener(null);
    doubtView = null;
  }
}
