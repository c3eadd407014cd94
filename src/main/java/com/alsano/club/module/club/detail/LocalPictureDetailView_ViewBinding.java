/*
 * Connects LocalPictureDetailView to its inflated layout. The constructor lets the parent binding
 * handle the base views, then finds each required view by id, stores tv_tools and tv_set_cover
 * into the target and attaches debouncing click listeners that call the matching click method.
 * Every clickable view is kept in a field so unbind can detach its listener, clear the references
 * and then let the parent binding clean up.
 */
package com.alsano.club.module.club.detail;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class LocalPictureDetailView_ViewBinding extends PictureBaseDetailView_ViewBinding {
  /**
   * Cleared by unbind; a second unbind call finds it null and throws.
   */
  public LocalPictureDetailView target;

  public View toolsView;

  public View setCoverView;

  public View writeDescView;

  public View saveView;

  public View moveView;

  public View moreView;

  public View horizontalView;

  @UiThread
  public LocalPictureDetailView_ViewBinding(LocalPictureDetailView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // a missing view stops binding here rather than later in a click handler.
    view = Utils.findRequiredView(source, R.id.tv_tools, "field 'tv_tools' and method 'onClickTools'");
    target.tv_tools = Utils.castView(view, R.id.tv_tools, "field 'tv_tools'", TextView.class);
    toolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTools();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_cover, "field 'tv_set_cover' and method 'onClickCover'");
    target.tv_set_cover = Utils.castView(view, R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
    setCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCover();
      }
    });
    // These views only need a listener, so they are kept in this binding's fields but never stored
    // on the target.
    view = Utils.findRequiredView(source, R.id.tv_write_desc, "method 'onClickWriteDesc'");
    writeDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWriteDesc();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move, "method 'onClickMove'");
    moveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMove();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClickMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_horizontal, "method 'onClickHorizontal'");
    horizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHorizontal();
      }
    });
  }

  @Override
  public void unbind() {
    LocalPictureDetailView target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tools = null;
    target.tv_set_cover = null;

    // Listeners are detached so the views no longer hold callbacks into the target after
    // unbinding.
    toolsView.setOnClickListener(null);
    toolsView = null;
    setCoverView.setOnClickListener(null);
    setCoverView = null;
    writeDescView.setOnClickListener(null);
    writeDescView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    moveView.setOnClickListener(null);
    moveView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    horizontalView.setOnClickListener(null);
    horizontalView = null;

    // The parent binding is unbound last, after this class has cleared its own views.
    super.unbind();
  }
}
