/*
 * Binds MenuMorePop's recyclerview by finding its id under the source view and requiring a
 * RecyclerView there. The one-argument constructor searches the popup itself; unbind clears the
 * field and throws if called a second time.
 */
package com.base.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class MenuMorePop_ViewBinding implements Unbinder {
  private MenuMorePop target;

  @UiThread
  public MenuMorePop_ViewBinding(MenuMorePop target) {
    this(target, target);
  }

  @UiThread
  public MenuMorePop_ViewBinding(MenuMorePop target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuMorePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
