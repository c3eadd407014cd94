/*
 * Connects a SetActivity to the views inside a given root view and routes taps on twelve of them
 * to the activity's handler methods. The constructor looks up each view by id and stores most of
 * them in the activity's fields. It also keeps its own reference to every clickable view so that
 * view's listener can be removed later. unbind reverses this: it clears the activity's view fields
 * and detaches every listener it installed, and it may be called only once per binding.
 */
package com.alsano.club.module.my.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.app.common.ui.view.ViewIds;

import com.kyleduo.switchbutton.SwitchButton;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private SetActivity activity;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can detach their
   * listeners after nulling the activity's copies; the last six, from layoutAutoSkinNight on, are
   * held only here.
   */
  private View layoutLockPassword;

  private View layoutPretendPassword;

  private View vFingerprintMask;

  private View layoutPretendApp;

  private View layoutCommonPassword;

  private View layoutRetrievePassword;

  private View layoutAutoSkinNight;

  private View layoutScreenOff;

  private View layoutErase;

  private View layoutPolicy;

  private View layoutAgreement;

  private View layoutAlonePassword;

  /**
   * Must run on the UI thread. Each lookup throws if the id is absent from view, with a message
   * built from the description string naming the field or method. A layout missing any of these
   * ids therefore stops binding at that lookup, and the assignments made before it stay in place.
   */
  @UiThread
  public SetActivity_ViewBinding(final SetActivity activity, View view) {
    this.activity = activity;

    activity.layout_lock_password_open = Utils.findRequiredView(view, ViewIds.layout_lock_password_open, "field 'layout_lock_password_open'");
    // A view with both a field and a handler is stored twice: in the activity for its own use, and
    // locally so unbind can remove its listener.
    View view1 = Utils.findRequiredView(view, ViewIds.layout_lock_password, "field 'layout_lock_password' and method 'onClickLockPassword'");
    activity.layout_lock_password = view1;
    layoutLockPassword = view1;
    // DebouncingOnClickListener calls doClick only for a tap that does not closely follow another,
    // so a quick second tap is ignored instead of running onClickLockPassword twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickLockPassword();
      }
    });
    // Views that have no handler are only looked up and assigned to the activity.
    activity.layout_fingerprint = Utils.findRequiredView(view, ViewIds.layout_fingerprint, "field 'layout_fingerprint'");
    View view2 = Utils.findRequiredView(view, ViewIds.layout_pretend_password, "field 'layout_pretend_password' and method 'onClickPretendPassword'");
    activity.layout_pretend_password = view2;
    layoutPretendPassword = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickPretendPassword();
      }
    });
    // findRequiredViewAsType also casts the found view, so a view of another class fails here
    // rather than later inside the activity.
    activity.sb_close_password = Utils.findRequiredViewAsType(view, ViewIds.sb_close_password, "field 'sb_close_password'", SwitchButton.class);
    activity.sb_fingerprint = Utils.findRequiredViewAsType(view, ViewIds.sb_fingerprint, "field 'sb_fingerprint'", SwitchButton.class);
    View view3 = Utils.findRequiredView(view, ViewIds.v_fingerprint_mask, "field 'v_fingerprint_mask' and method 'onClickfingerprintMask'");
    activity.v_fingerprint_mask = view3;
    vFingerprintMask = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickfingerprintMask();
      }
    });
    activity.tv_version = Utils.findRequiredViewAsType(view, ViewIds.tv_version, "field 'tv_version'", TextView.class);
    activity.iv_screen_name = Utils.findRequiredViewAsType(view, ViewIds.iv_screen_name, "field 'iv_screen_name'", TextView.class);
    View view4 = Utils.findRequiredView(view, ViewIds.layout_pretend_app, "field 'layout_pretend_app' and method 'onClickPretendApp'");
    activity.layout_pretend_app = view4;
    layoutPretendApp = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickPretendApp();
      }
    });
    activity.v_pretend_app = Utils.findRequiredView(view, ViewIds.v_pretend_app, "field 'v_pretend_app'");
    activity.tv_pretend_password = Utils.findRequiredViewAsType(view, ViewIds.tv_pretend_password, "field 'tv_pretend_password'", TextView.class);
    View view5 = Utils.findRequiredView(view, ViewIds.layout_common_password, "field 'layout_common_password' and method 'onClickCommonPassword'");
    activity.layout_common_password = view5;
    layoutCommonPassword = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickCommonPassword();
      }
    });
    activity.v_common_password = Utils.findRequiredView(view, ViewIds.v_common_password, "field 'v_common_password'");
    activity.tv_common_password = Utils.findRequiredViewAsType(view, ViewIds.tv_common_password, "field 'tv_common_password'", TextView.class);
    View view6 = Utils.findRequiredView(view, ViewIds.layout_retrieve_password, "field 'layout_retrieve_password' and method 'onClickRetrievePassword'");
    activity.layout_retrieve_password = view6;
    layoutRetrievePassword = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickRetrievePassword();
      }
    });
    activity.v_retrieve_password = Utils.findRequiredView(view, ViewIds.v_retrieve_password, "field 'v_retrieve_password'");
    activity.tv_auto_skin_night = Utils.findRequiredViewAsType(view, ViewIds.tv_auto_skin_night, "field 'tv_auto_skin_night'", TextView.class);
    // From here on the descriptions name only a method: these views get a click handler but no
    // field in the activity.
    View view7 = Utils.findRequiredView(view, ViewIds.layout_auto_skin_night, "method 'onClickAutoSkinNight'");
    layoutAutoSkinNight = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickAutoSkinNight();
      }
    });
    View view8 = Utils.findRequiredView(view, ViewIds.layout_screen_off, "method 'onClickScreenOff'");
    layoutScreenOff = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickScreenOff();
      }
    });
    View view9 = Utils.findRequiredView(view, ViewIds.layout_erase, "method 'onClickLockErase'");
    layoutErase = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickLockErase();
      }
    });
    View view10 = Utils.findRequiredView(view, ViewIds.layout_policy, "method 'onClickPolicy'");
    layoutPolicy = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickPolicy();
      }
    });
    View view11 = Utils.findRequiredView(view, ViewIds.layout_agreement, "method 'onClickAgreement'");
    layoutAgreement = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickAgreement();
      }
    });
    // This is the last of the twelve listeners bound; each is matched by a
    // setOnClickListener(null) in unbind.
    View view12 = Utils.findRequiredView(view, ViewIds.layout_alone_password, "method 'onClickAlonePassword'");
    layoutAlonePassword = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClickAlonePassword();
      }
    });
  }

  /**
   * Leaves the binding unusable. A second call finds activity already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above rejects any later call.
    this.activity = null;
    // Nulling the activity's view fields drops its references to the view tree. Any activity code
    // that reads these fields after unbind sees null.
    activity.layout_lock_password_open = null;
    activity.layout_lock_password = null;
    activity.layout_fingerprint = null;
    activity.layout_pretend_password = null;
    activity.sb_close_password = null;
    activity.sb_fingerprint = null;
    activity.v_fingerprint_mask = null;
    activity.tv_version = null;
    activity.iv_screen_name = null;
    activity.layout_pretend_app = null;
    activity.v_pretend_app = null;
    activity.tv_pretend_password = null;
    activity.layout_common_password = null;
    activity.v_common_password = null;
    activity.tv_common_password = null;
    activity.layout_retrieve_password = null;
    activity.v_retrieve_password = null;
    activity.tv_auto_skin_night = null;

    // Each anonymous listener captures the activity, so removing the listeners stops these views
    // from calling into it after unbind. These fields are dereferenced without checks, which works
    // because the constructor either set each one or threw.
    layoutLockPassword.setOnClickListener(null);
    layoutLockPassword = null;
    layoutPretendPassword.setOnClickListener(null);
    layoutPretendPassword = null;
    vFingerprintMask.setOnClickListener(null);
    vFingerprintMask = null;
    layoutPretendApp.setOnClickListener(null);
    layoutPretendApp = null;
    layoutCommonPassword.setOnClickListener(null);
    layoutCommonPassword = null;
    layoutRetrievePassword.setOnClickListener(null);
    layoutRetrievePassword = null;
    layoutAutoSkinNight.setOnClickListener(null);
    layoutAutoSkinNight = null;
    layoutScreenOff.setOnClickListener(null);
    layoutScreenOff = null;
    layoutErase.setOnClickListener(null);
    layoutErase = null;
    layoutPolicy.setOnClickListener(null);
    layoutPolicy = null;
    layoutAgreement.setOnClickListener(null);
    layoutAgreement = null;
    layoutAlonePassword.setOnClickListener(null);
    layoutAlonePassword = null;
  }
}
