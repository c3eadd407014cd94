/*
 * Binds the views of a PictureDetailBaseHolder and routes taps on layout_content, layout_more and
 * tv_content to its onClickContent. The three clickable views are also kept in this object, so
 * unbind can detach their listeners after nulling the holder fields.
 */
package com.alsano.club.module.club.adapter.holder.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;

public class PictureDetailBaseHolder_ViewBinding implements Unbinder {
  public PictureDetailBaseHolder target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  public View layoutContentView;

  public View layoutMoreView;

  public View tvContentView;

  @UiThread
  public PictureDetailBaseHolder_ViewBinding(final PictureDetailBaseHolder holder, View source) {
    this.target = holder;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content' and method 'onClickContent'");
    holder.layout_content = view;
    layoutContentView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls
    // onClickContent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onClickContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more, "field 'layout_more' and method 'onClickContent'");
    holder.layout_more = view;
    layoutMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onClickContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onClickContent'");
    // tv_content is first found as a plain View so the listener can be set, then cast with a check
    // that throws if it is not a TextView.
    holder.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onClickContent();
      }
    });
    holder.layout_write_desc = Utils.findRequiredView(source, R.id.layout_write_desc, "field 'layout_write_desc'");
    holder.layout_download = Utils.findRequiredView(source, R.id.layout_download, "field 'layout_download'");
    holder.layout_tool = Utils.findRequiredView(source, R.id.layout_tool, "field 'layout_tool'");
    holder.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureDetailBaseHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
    target.layout_more = null;
    target.tv_content = null;
    target.layout_write_desc = null;
    target.layout_download = null;
    target.layout_tool = null;
    target.iv_header = null;

    // Listeners are removed through the saved views, not through the holder fields, because those
    // fields were just set to null.
    layoutContentView.setOnClickListener(null);
    layoutContentView = null;
    layoutMoreView.setOnClickListener(null);
    layoutMoreView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
  }
}
