/*
 * Assigns ProblemHolder's title and content TextViews from the row view, and sets them back to
 * null on unbind.
 */
package com.alsano.club.module.my.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsano.club.module.my.R;

public class ProblemHolder_ViewBinding implements Unbinder {
  public ProblemHolder target;

  @UiThread
  public ProblemHolder_ViewBinding(ProblemHolder target, View source) {
    this.target = target;

    // These are required, typed lookups: a missing id, or a view at that id that is not a
    // TextView, throws.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemHolder target = this.target;
    // Throws on a repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
  }
}
