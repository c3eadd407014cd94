/*
 * Connects MsgFragment's view fields to the inflated layout: the constructor looks each one up by
 * id in source and assigns it, and unbind clears them again.
 */
package com.alsano.club.module.msg.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.msg.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MsgFragment_ViewBinding implements Unbinder {
  public MsgFragment target;

  @UiThread
  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // these ids fails at bind time and not later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.layout_head = Utils.findRequiredView(source, R.id.layout_head, "field 'layout_head'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.layout_head = null;
  }
}
