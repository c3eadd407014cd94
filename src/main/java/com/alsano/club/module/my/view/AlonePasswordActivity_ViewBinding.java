/*
 * Connects an AlonePasswordActivity to its layout: the constructor looks up each view by IdRes id
 * in the source view, assigns it to the matching activity field and attaches click listeners that
 * call the activity's four click methods. unbind later clears those fields and listeners, and the
 * activity's save methods check for the cleared fields.
 */
package com.alsano.club.module.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.my.IdRes;

public class AlonePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and uses it to detect a second call.
   */
  private AlonePasswordActivity target;

  /**
   * The four click views are kept only so that unbind can remove their listeners.
   */
  private View restLocalView;

  private View restNetView;

  private View modifyLocalView;

  private View modifyNetView;

  @UiThread
  public AlonePasswordActivity_ViewBinding(final AlonePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_local_password = Utils.findRequiredViewAsType(source, IdRes.et_local_password, "field 'et_local_password'", EditText.class);
    view = Utils.findRequiredView(source, IdRes.tv_rest_local, "field 'tv_rest_local' and method 'onClickRestLocal'");
    target.tv_rest_local = Utils.castView(view, IdRes.tv_rest_local, "field 'tv_rest_local'", TextView.class);
    restLocalView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRestLocal();
      }
    });
    target.layout_local_time = Utils.findRequiredView(source, IdRes.layout_local_time, "field 'layout_local_time'");
    target.tv_local_hour = Utils.findRequiredViewAsType(source, IdRes.tv_local_hour, "field 'tv_local_hour'", TextView.class);
    target.tv_local_minute = Utils.findRequiredViewAsType(source, IdRes.tv_local_minute, "field 'tv_local_minute'", TextView.class);
    target.tv_local_second = Utils.findRequiredViewAsType(source, IdRes.tv_local_second, "field 'tv_local_second'", TextView.class);
    target.tv_local_count = Utils.findRequiredViewAsType(source, IdRes.tv_local_count, "field 'tv_local_count'", TextView.class);
    target.et_net_password = Utils.findRequiredViewAsType(source, IdRes.et_net_password, "field 'et_net_password'", EditText.class);
    view = Utils.findRequiredView(source, IdRes.tv_rest_net, "field 'tv_rest_net' and method 'onClickRestNet'");
    target.tv_rest_net = Utils.castView(view, IdRes.tv_rest_net, "field 'tv_rest_net'", TextView.class);
    restNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRestNet();
      }
    });
    target.layout_net_time = Utils.findRequiredView(source, IdRes.layout_net_time, "field 'layout_net_time'");
    target.tv_net_hour = Utils.findRequiredViewAsType(source, IdRes.tv_net_hour, "field 'tv_net_hour'", TextView.class);
    target.tv_net_minute = Utils.findRequiredViewAsType(source, IdRes.tv_net_minute, "field 'tv_net_minute'", TextView.class);
    target.tv_net_second = Utils.findRequiredViewAsType(source, IdRes.tv_net_second, "field 'tv_net_second'", TextView.class);
    target.tv_net_count = Utils.findRequiredViewAsType(source, IdRes.tv_net_count, "field 'tv_net_count'", TextView.class);
    target.tv_login_tip = Utils.findRequiredView(source, IdRes.tv_login_tip, "field 'tv_login_tip'");
    target.v_mask = Utils.findRequiredView(source, IdRes.v_mask, "field 'v_mask'");
    // The two modify views back only click methods, so no activity field is set for them.
    view = Utils.findRequiredView(source, IdRes.tv_modify_local, "method 'onClickModifyLocal'");
    modifyLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickModifyLocal();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_modify_net, "method 'onClickModifyNet'");
    modifyNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickModifyNet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlonePasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets saveLocalPassword and saveNetPassword see null and return once
    // the views are gone.
    target.et_local_password = null;
    target.tv_rest_local = null;
    target.layout_local_time = null;
    target.tv_local_hour = null;
    target.tv_local_minute = null;
    target.tv_local_second = null;
    target.tv_local_count = null;
    target.et_net_password = null;
    target.tv_rest_net = null;
    target.layout_net_time = null;
    target.tv_net_hour = null;
    target.tv_net_minute = null;
    target.tv_net_second = null;
    target.tv_net_count = null;
    target.tv_login_tip = null;
    target.v_mask = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    restLocalView.setOnClickListener(null);
    restLocalView = null;
    restNetView.setOnClickListener(null);
    restNetView = null;
    modifyLocalView.setOnClickListener(null);
    modifyLocalView = null;
    modifyNetView.setOnClickListener(null);
    modifyNetView = null;
  }
}
