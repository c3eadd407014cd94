/*
 * Looks up the nine views of a message row by id, stores them in MsgHolder's fields, and clears
 * those fields on unbind. No listeners are attached here, so unbind only has references to drop;
 * the holder's click targets are registered in its own initView.
 */
package com.alsano.club.module.msg.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.msg.R;

public class MsgHolder_ViewBinding implements Unbinder {
  public MsgHolder target;

  @UiThread
  public MsgHolder_ViewBinding(MsgHolder target, View source) {
    this.target = target;

    // v_status and v_mask stay plain Views. The rest go through findRequiredViewAsType, which
    // throws if the id is missing or the view is not a TextView.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_oppose = Utils.findRequiredViewAsType(source, R.id.tv_oppose, "field 'tv_oppose'", TextView.class);
    target.tv_support = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tv_support'", TextView.class);
    target.v_mask = Utils.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
    target.tv_jump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tv_jump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_status = null;
    target.tv_status = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_message = null;
    target.tv_oppose = null;
    target.tv_support = null;
    target.v_mask = null;
    target.tv_jump = null;
  }
}
