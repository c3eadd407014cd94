/*
 * Binds RPictureFolderActivity's views and clicks: the constructor finds the pager, the indicator,
 * the tip layout and the tip's delete icon, then assigns the first three to the activity's fields.
 * It also attaches debounced click listeners that call onClickGotoPassword and onClickTipsDel.
 * unbind reverses all of this and can run only once.
 */
package com.alsano.club.module.removable.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.removable.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RPictureFolderActivity_ViewBinding implements Unbinder {
  public RPictureFolderActivity target;

  /**
   * Kept so unbind can detach the listener even after the activity field has been cleared.
   */
  public View layoutTipsView;

  /**
   * The delete icon has no activity field; this reference is its only handle for unbinding.
   */
  public View tipsDelView;

  @UiThread
  public RPictureFolderActivity_ViewBinding(final RPictureFolderActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
    // One view serves as both a field and a click target, so it is stored twice: once on the
    // activity and once locally.
    view = Utils.findRequiredView(source, R.id.layout_tips, "field 'layout_tips' and method 'onClickGotoPassword'");
    target.layout_tips = view;
    layoutTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGotoPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips_del, "method 'onClickTipsDel'");
    tipsDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTipsDel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RPictureFolderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.layout_tips = null;

    layoutTipsView.setOnClickListener(null);
    layoutTipsView = null;
    tipsDelView.setOnClickListener(null);
    tipsDelView = null;
  }
}
