/*
 * Wires a ClubFragment to its inflated layout. The constructor lets the base list-fragment binding
 * bind its own views first. It then looks up each required view by id, stores it in the fragment's
 * fields and attaches debounced click listeners that forward to the fragment's handler methods.
 * The binding keeps its own reference to every clicked view so unbind can detach those listeners
 * later. unbind may run once: it nulls the fragment's fields, removes the listeners and then hands
 * off to the base binding.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;

public class ClubFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  public ClubFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in the
   * fragment's layout_rest_local field.
   */
  public View viewRestLocal;

  public View viewRestNet;

  public View viewRestRemovable;

  public View viewRight;

  public View viewTitle;

  @UiThread
  public ClubFragment_ViewBinding(final ClubFragment target, View source) {
    // Runs before any lookup here so the base binding's views are bound first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error message.
    target.layout_alone_password_rest = Utils.findRequiredView(source, R.id.layout_alone_password_rest, "field 'layout_alone_password_rest'");
    view = Utils.findRequiredView(source, R.id.layout_rest_local, "field 'layout_rest_local' and method 'onClickPasswordLocal'");
    target.layout_rest_local = view;
    viewRestLocal = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been
    // processed on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasswordLocal();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rest_net, "field 'layout_rest_net' and method 'onClickPasswordNet'");
    target.layout_rest_net = view;
    viewRestNet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasswordNet();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rest_removable, "field 'layout_rest_removable' and method 'onClickPasswordRemovable'");
    target.layout_rest_removable = view;
    viewRestRemovable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasswordRemovable();
      }
    });
    target.tv_local_hour = Utils.findRequiredViewAsType(source, R.id.tv_local_hour, "field 'tv_local_hour'", TextView.class);
    target.tv_local_minute = Utils.findRequiredViewAsType(source, R.id.tv_local_minute, "field 'tv_local_minute'", TextView.class);
    target.tv_local_second = Utils.findRequiredViewAsType(source, R.id.tv_local_second, "field 'tv_local_second'", TextView.class);
    target.tv_net_hour = Utils.findRequiredViewAsType(source, R.id.tv_net_hour, "field 'tv_net_hour'", TextView.class);
    target.tv_net_minute = Utils.findRequiredViewAsType(source, R.id.tv_net_minute, "field 'tv_net_minute'", TextView.class);
    target.tv_net_second = Utils.findRequiredViewAsType(source, R.id.tv_net_second, "field 'tv_net_second'", TextView.class);
    target.tv_removable_hour = Utils.findRequiredViewAsType(source, R.id.tv_removable_hour, "field 'tv_removable_hour'", TextView.class);
    target.tv_removable_minute = Utils.findRequiredViewAsType(source, R.id.tv_removable_minute, "field 'tv_removable_minute'", TextView.class);
    target.tv_removable_second = Utils.findRequiredViewAsType(source, R.id.tv_removable_second, "field 'tv_removable_second'", TextView.class);
    // btn_right_1 and tv_title are bound only for clicks; the fragment gets no field for them, and
    // only this binding keeps the view.
    view = Utils.findRequiredView(source, R.id.btn_right_1, "method 'onClickRight'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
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
  }

  @Override
  public void unbind() {
    ClubFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_alone_password_rest = null;
    target.layout_rest_local = null;
    target.layout_rest_net = null;
    target.layout_rest_removable = null;
    target.tv_local_hour = null;
    target.tv_local_minute = null;
    target.tv_local_second = null;
    target.tv_net_hour = null;
    target.tv_net_minute = null;
    target.tv_net_second = null;
    target.tv_removable_hour = null;
    target.tv_removable_minute = null;
    target.tv_removable_second = null;

    // Detaching the listeners stops the views from holding the anonymous classes, which capture
    // target.
    viewRestLocal.setOnClickListener(null);
    viewRestLocal = null;
    viewRestNet.setOnClickListener(null);
    viewRestNet = null;
    viewRestRemovable.setOnClickListener(null);
    viewRestRemovable = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;

    // Called last so the base binding clears its own fields after this subclass has cleared its
    // fields.
    super.unbind();
  }
}
