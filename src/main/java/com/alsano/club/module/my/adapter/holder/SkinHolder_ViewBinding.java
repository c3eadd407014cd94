/*
 * Assigns all ten view fields of SkinHolder from the row view, and nulls each of them again in
 * unbind.
 */
package com.alsano.club.module.my.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class SkinHolder_ViewBinding implements Unbinder {
  public SkinHolder target;

  @UiThread
  public SkinHolder_ViewBinding(SkinHolder target, View source) {
    this.target = target;

    // Lookups use R ids at run time, while SkinHolder's annotations name R2 ids. Each lookup is
    // required, so a row view missing any of these ids makes this constructor throw.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // iv_head_circle, v_top and v_vip are fetched as plain View to match their fields; the holder
    // only changes their visibility. The other fields are cast to their widget types.
    target.iv_head_circle = Utils.findRequiredView(source, R.id.iv_head_circle, "field 'iv_head_circle'");
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.v_top = Utils.findRequiredView(source, R.id.v_top, "field 'v_top'");
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_preview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tv_preview'", TextView.class);
    target.tv_blur = Utils.findRequiredViewAsType(source, R.id.tv_blur, "field 'tv_blur'", TextView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.v_vip = Utils.findRequiredView(source, R.id.v_vip, "field 'v_vip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinHolder target = this.target;
    // A second unbind throws here. The first call clears target before nulling the fields, so
    // unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.iv_head_circle = null;
    target.tv_desc = null;
    target.tv_name = null;
    target.v_top = null;
    target.iv_select = null;
    target.tv_preview = null;
    target.tv_blur = null;
    target.tv_update = null;
    target.v_vip = null;
  }
}
