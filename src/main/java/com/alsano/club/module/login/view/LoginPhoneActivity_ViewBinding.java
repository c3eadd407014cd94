/*
 * Connects the views of LoginPhoneActivity's layout to the activity. The constructor looks up each
 * view by id, stores eight of them in the activity's fields, and gives nine of them a debounced
 * click listener that calls the matching activity method. Those nine clickable views are also kept
 * in this object's own fields, so unbind can detach every listener and drop every reference; after
 * that, a second unbind throws.
 */
package com.alsano.club.module.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.login.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-unbound marker.
   */
  public LoginPhoneActivity target;

  /**
   * These hold each view a listener was attached to, separately from the activity's fields, so
   * unbind can still reach the views after clearing those fields.
   */
  public View backView;
  public View delView;
  public View wxView;
  public View sendView;
  public View sendView2;
  public View checkboxLayout;
  public View lawView;
  public View privateView;
  public View qqView;

  @UiThread
  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string only
    // feeds that error message; castView then rejects a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    // The debouncing listener lets a rapid double tap through as a single call, and each anonymous
    // listener captures the final target, so it keeps the activity reachable until it is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClickDel'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'iv_wx' and method 'onClickWX'");
    // iv_wx is assigned the plain View with no cast, unlike the other image views.
    target.iv_wx = view;
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClickSend'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send2, "field 'tv_send2' and method 'onClickSend2'");
    target.tv_send2 = Utils.castView(view, R.id.tv_send2, "field 'tv_send2'", TextView.class);
    sendView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend2();
      }
    });
    target.iv_checkbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'iv_checkbox'", ImageView.class);
    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    // These four views are bound for clicks only: no activity field is set for them, so the only
    // reference to each lives in this object.
    view = Utils.findRequiredView(source, R.id.layout_checkbox, "method 'onClickCheckBox'");
    checkboxLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_law, "method 'onClickLaw'");
    lawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaw();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onClickPrivate'");
    privateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onClickQQ'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQQ();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // Copying target to a local first lets this.target be nulled before the fields are cleared; a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and then each listener breaks references both ways: from the
    // activity to its views, and from each view's listener back to the activity.
    target.iv_back = null;
    target.et_phone = null;
    target.iv_del = null;
    target.iv_wx = null;
    target.tv_send = null;
    target.tv_send2 = null;
    target.iv_checkbox = null;
    target.tv_area_code = null;

    backView.setOnClickListener(null);
    backView = null;
    delView.setOnClickListener(null);
    delView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    sendView2.setOnClickListener(null);
    sendView2 = null;
    checkboxLayout.setOnClickListener(null);
    checkboxLayout = null;
    lawView.setOnClickListener(null);
    lawView = null;
    privateView.setOnClickListener(null);
    privateView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
