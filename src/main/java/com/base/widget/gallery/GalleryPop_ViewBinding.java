/*
 * Binds the popup's ViewPager2 and sends clicks on the outer layout to onClickLayout, which closes
 * the popup. unbind clears the field and the listener again.
 */
package com.base.widget.gallery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.base.R;

public class GalleryPop_ViewBinding implements Unbinder {
  private GalleryPop target;

  private View layoutClickView;

  @UiThread
  public GalleryPop_ViewBinding(GalleryPop target) {
    // The popup is its own root view, so it serves as both the target and the source of the
    // lookups.
    this(target, target);
  }

  @UiThread
  public GalleryPop_ViewBinding(final GalleryPop target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    // The layout view has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClickLayout'");
    layoutClickView = view;
    // The debouncing listener lets a burst of taps on the backdrop call onClickLayout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryPop target = this.target;
    // target was cleared by the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    // Removing the listener drops the view's reference to the popup held by the anonymous class.
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
  }
}
