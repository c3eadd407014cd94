/*
 * Wires MyFragment's views to its fields and click handlers, then removes that wiring. The
 * constructor finds each view in source by id and stores the typed ones in the fragment's fields.
 * It also keeps every view that gets a listener in one of this object's own fields, so unbind can
 * detach those listeners later. unbind must run once, after construction, and clears the fragment
 * fields, then the listeners, then the base class's bindings.
 */
package com.alsano.club.module.my.view;

import com.alsano.club.module.my.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;

public class MyFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind. A null value here is how a second unbind
   * call is detected.
   */
  public MyFragment target;

  /**
   * These view fields are kept only so unbind can remove the listeners attached to them. For
   * tv_title, tv_cloud_title, tv_cloud_detail and layout_head, they are the only references this
   * class holds.
   */
  public View viewCloudUsecapacity;

  public View viewExpirationTime;

  public View viewUpgrade;

  public View viewHead;

  public View viewTitle;

  public View viewCloudTitle;

  public View viewCloudDetail;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // The base binding runs first, so its views are bound before this class's own ones.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.iv_user_bg = Utils.findRequiredViewAsType(source, R.id.iv_user_bg, "field 'iv_user_bg'", ImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_cloud_usecapacity, "field 'tv_cloud_usecapacity' and method 'onClickCloudDetails'");
    target.tv_cloud_usecapacity = Utils.castView(view, R.id.tv_cloud_usecapacity, "field 'tv_cloud_usecapacity'", TextView.class);
    viewCloudUsecapacity = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudDetails();
      }
    });
    // The usage text, expiration text, cloud title and cloud detail all route to the same
    // onClickCloudDetails handler.
    view = Utils.findRequiredView(source, R.id.tv_expiration_time, "field 'tv_expiration_time' and method 'onClickCloudDetails'");
    target.tv_expiration_time = Utils.castView(view, R.id.tv_expiration_time, "field 'tv_expiration_time'", TextView.class);
    viewExpirationTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upgrade, "field 'tv_upgrade' and method 'onClickUpgrade'");
    target.tv_upgrade = Utils.castView(view, R.id.tv_upgrade, "field 'tv_upgrade'", TextView.class);
    viewUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpgrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head, "method 'onClickHead' and method 'onLongClickHead'");
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHead();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClickHead();
        // Returning true consumes the long press, so the click listener set above does not also
        // fire for that touch.
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClickTitle'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_title, "method 'onClickCloudDetails'");
    viewCloudTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_detail, "method 'onClickCloudDetails'");
    viewCloudDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudDetails();
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call fails here because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_bg = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_cloud_usecapacity = null;
    target.tv_expiration_time = null;
    target.tv_upgrade = null;

    viewCloudUsecapacity.setOnClickListener(null);
    viewCloudUsecapacity = null;
    viewExpirationTime.setOnClickListener(null);
    viewExpirationTime = null;
    viewUpgrade.setOnClickListener(null);
    viewUpgrade = null;
    viewHead.setOnClickListener(null);
    viewHead.setOnLongClickListener(null);
    viewHead = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewCloudTitle.setOnClickListener(null);
    viewCloudTitle = null;
    viewCloudDetail.setOnClickListener(null);
    viewCloudDetail = null;

    // Base bindings are released last, the reverse of the constructor, where they were made first.
    super.unbind();
  }
}
