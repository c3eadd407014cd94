/*
 * Connects CloudPictureDetailView's layout to its fields and click handlers on top of the base
 * detail binding. The constructor calls super first. Then, for each of seven views, it finds the
 * view with findRequiredView, which fails when the id is absent, casts the two text views into the
 * target's fields, and installs a listener that forwards to the matching click method. Each view
 * is kept in a field so unbind() can clear its listener.
 */
package com.alsano.club.module.cloud.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsano.club.module.club.R;
import com.alsano.club.module.club.detail.PictureBaseDetailView_ViewBinding;

public class CloudPictureDetailView_ViewBinding extends PictureBaseDetailView_ViewBinding {
  /**
   * The bound view; unbind() sets it to null, which marks the binding as cleared.
   */
  public CloudPictureDetailView target7;

  /**
   * Kept only so unbind() can detach the listener; the other six view fields serve the same
   * purpose.
   */
  public View toolsView;

  public View coverView;

  public View writeDescView;

  public View saveView;

  public View moveView;

  public View moreView;

  public View horizontalView;

  /**
   * Must run on the UI thread; the base binding handles the inherited views before this
   * constructor touches its own.
   */
  @UiThread
  public CloudPictureDetailView_ViewBinding(CloudPictureDetailView target, View source) {
    super(target, source);
    this.target7 = target;
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tools, "field 'tv_tools' and method 'onClickTools'");
    target.tv_tools = Utils.castView(view, R.id.tv_tools, "field 'tv_tools'", TextView.class);
    this.toolsView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.onClickTools();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_cover, "field 'tv_set_cover' and method 'onClickCover'");
    target.tv_set_cover = Utils.castView(view, R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
    this.coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.onClickCover();
      }
    });
    // Views without a field are looked up only to attach their click handler.
    view = Utils.findRequiredView(source, R.id.tv_write_desc, "method 'onClickWriteDesc'");
    this.writeDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.onClickWriteDesc();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickSave'");
    this.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move, "method 'onClickMove'");
    this.moveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.onClickMove();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClickMore'");
    this.moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_horizontal, "method 'onClickHorizontal'");
    this.horizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.onClickHorizontal();
      }
    });
  }

  /**
   * A second call throws because target7 is already null. This class's fields and listeners are
   * cleared before super.unbind() clears the inherited ones.
   */
  @Override
  public void unbind() {
    CloudPictureDetailView target = this.target7;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target7 = null;
    target.tv_tools = null;
    target.tv_set_cover = null;
    this.toolsView.setOnClickListener(null);
    this.toolsView = null;
    this.coverView.setOnClickListener(null);
    this.coverView = null;
    this.writeDescView.setOnClickListener(null);
    this.writeDescView = null;
    this.saveView.setOnClickListener(null);
    this.saveView = null;
    this.moveView.setOnClickListener(null);
    this.moveView = null;
    this.moreView.setOnClickListener(null);
    this.moreView = null;
    this.horizontalView.setOnClickListener(null);
    this.horizontalView = null;
    super.unbind();
  }
}
