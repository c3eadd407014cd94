/*
 * Connects AddMsgActivity's layout views to its fields and routes taps on the image and jump views
 * to onClickImg and onClickJump. unbind then undoes all of this. The two clickable views are kept
 * in their own fields so unbind can detach their listeners after the target's fields are cleared.
 */
package com.alsano.club.module.msg.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.msg.R;

public class AddMsgActivity_ViewBinding implements Unbinder {
  public AddMsgActivity target;

  public View ivImgView;

  public View tvJumpView;

  @UiThread
  public AddMsgActivity_ViewBinding(final AddMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
    // contain every id bound here.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onClickImg'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    ivImgView = view;
    // The debouncing listener drops a tap that follows too closely on an earlier one, so a fast
    // double tap reaches onClickImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImg();
      }
    });
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.layout_add_img = Utils.findRequiredView(source, R.id.layout_add_img, "field 'layout_add_img'");
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'onClickJump'");
    target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJump();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMsgActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws; callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_content = null;
    target.tv_count = null;
    target.tv_msg = null;
    target.iv_img = null;
    target.iv_play = null;
    target.layout_add_img = null;
    target.tv_jump = null;

    // Removing the listeners stops later taps from reaching the released activity.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
