/*
 * Binds UserInfoActivity's views when the layout is created. The constructor looks up each
 * required view by id, stores the display views in the activity's fields, and attaches debouncing
 * click listeners that call the matching onClick method. The clickable layouts are also kept in
 * this object's own fields so unbind can detach their listeners. unbind clears the activity's view
 * fields and those listeners, and may run only once per binding.
 */
package com.alsano.club.module.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  public UserInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on this layout.
   */
  public View wxLayout;

  public View nameLayout;

  public View sexLayout;

  public View phoneLayout;

  public View qqLayout;

  public View logoutView;

  public View headLayout;

  public View inviteLayout;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from the source layout
   * or has the wrong type; the text argument describes the field or method in that error.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The WeChat layout is both an activity field and a click target, so it is stored in two
    // places.
    view = Utils.findRequiredView(source, R.id.layout_wx, "field 'layout_wx' and method 'onClickWx'");
    target.layout_wx = view;
    wxLayout = view;
    // DebouncingOnClickListener drops rapid repeat taps, so each handler below runs once per tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWx();
      }
    });
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "", TextView.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.tv_invite_str2 = Utils.findRequiredViewAsType(source, R.id.tv_invite_str2, "field 'tv_invite_str2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_name, "method 'onClickName'");
    nameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sex, "method 'onClickSex'");
    sexLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phone, "method 'onClickPhone'");
    phoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qq, "method 'onClickQQ'");
    qqLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClickLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head, "method 'onClickUser'");
    headLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite, "method 'onClickInvite'");
    inviteLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInvite();
      }
    });
  }

  /**
   * A second call throws IllegalStateException instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_phone = null;
    target.layout_wx = null;
    target.tv_wx = null;
    target.tv_qq = null;
    target.tv_invite = null;
    target.tv_invite_str2 = null;

    // Listeners are detached before the references are dropped, so the layouts no longer hold
    // handlers that call into the activity.
    wxLayout.setOnClickListener(null);
    wxLayout = null;
    nameLayout.setOnClickListener(null);
    nameLayout = null;
    sexLayout.setOnClickListener(null);
    sexLayout = null;
    phoneLayout.setOnClickListener(null);
    phoneLayout = null;
    qqLayout.setOnClickListener(null);
    qqLayout = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    headLayout.setOnClickListener(null);
    headLayout = null;
    inviteLayout.setOnClickListener(null);
    inviteLayout = null;
  }
}
