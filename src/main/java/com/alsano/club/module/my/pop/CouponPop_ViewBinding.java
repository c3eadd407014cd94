/*
 * Connects CouponPop's pager, indicator and header fields to the views with matching ids, and
 * nulls them on unbind.
 */
package com.alsano.club.module.my.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponPop_ViewBinding implements Unbinder {
  public CouponPop target;

  @UiThread
  public CouponPop_ViewBinding(CouponPop target, View source) {
    this.target = target;

    // Each required lookup throws when its id is absent, and the typed lookups also throw on a
    // view of another type. layout_head is fetched as a plain View.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.layout_head = Utils.findRequiredView(source, R.id.layout_head, "field 'layout_head'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponPop target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.layout_head = null;
  }
}
