/*
 * Binds FolderSortBaseActivity's annotated view fields and the tips close click. The constructor
 * fills the fields. unbind nulls them and removes the click listener.
 */
package com.alsano.club.module.club.view.sort.folder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FolderSortBaseActivity_ViewBinding implements Unbinder {
  public FolderSortBaseActivity target;

  public View viewTipsDel;

  @UiThread
  public FolderSortBaseActivity_ViewBinding(final FolderSortBaseActivity target, View source) {
    this.target = target;

    View view;
    target.layout_tips = Utils.findRequiredView(source, R.id.layout_tips, "field 'layout_tips'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_tips_del, "method 'onClickTipsDel'");
    viewTipsDel = view;
    // The debouncing listener drops rapid repeat clicks before onClickTipsDel runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTipsDel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderSortBaseActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tips = null;
    target.viewPager = null;
    target.magicIndicator = null;

    viewTipsDel.setOnClickListener(null);
    viewTipsDel = null;
  }
}
