/*
 * Fills PhoneActivity's view fields from the inflated layout and routes iv_add clicks to
 * onClickAdd through a debouncing listener. unbind nulls those fields and detaches the click
 * listener, using the ivAddView reference kept for that purpose. unbind works only once; a second
 * call throws.
 */
package com.alsano.club.module.club.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aiyu.indexbar.indexbar.widget.IndexBar;
import com.alsano.club.module.club.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null is what marks the bindings as cleared.
   */
  public PhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View ivAddView;

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from the layout; the text names the field in
    // that error.
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.layout_title = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // One lookup serves both the iv_add field and its click handler.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    // Repeated quick taps are filtered, so onClickAdd does not open several add screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSideBarHint = null;
    target.indexBar = null;
    target.layout_title = null;
    target.et_search = null;
    target.iv_add = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
