/*
 * Binds the account list screen's views. The constructor looks up the side bar hint text, the
 * index bar, the search field and the add button in the inflated layout, stores them in the
 * activity's fields and routes add-button clicks to onClickAdd. unbind undoes this and may run
 * only once.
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

public class AccountActivity_ViewBinding implements Unbinder {
  public AccountActivity target;

  /**
   * Kept here so unbind can detach the click listener after the activity's iv_add field has
   * already been nulled.
   */
  public View ivAddView;

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong class, so a
    // layout mismatch fails at bind time instead of causing a later null.
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickAdd'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // Because target is cleared before the fields are, a second unbind call fails with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSideBarHint = null;
    target.indexBar = null;
    target.et_search = null;
    target.iv_add = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
