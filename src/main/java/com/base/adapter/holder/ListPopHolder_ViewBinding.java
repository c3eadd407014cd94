/*
 * Connects a ListPopHolder to the views in its row. The constructor finds each view by id and
 * stores it in the holder's public fields, and unbind later clears them.
 */
package com.base.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class ListPopHolder_ViewBinding implements Unbinder {
  private ListPopHolder target;

  @UiThread
  public ListPopHolder_ViewBinding(ListPopHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent, or if a typed lookup finds a view that is
    // not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.layout_content = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPopHolder target = this.target;
    // Clearing target first makes a second unbind call throw here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_name2 = null;
    target.layout_content = null;
  }
}
