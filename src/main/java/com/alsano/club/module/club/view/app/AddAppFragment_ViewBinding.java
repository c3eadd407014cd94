/*
 * Binds the search box of AddAppFragment on top of the base list bindings and clears it again on
 * unbind; if the layout has no et_search view, findRequiredViewAsType throws while the binding is
 * built.
 */
package com.alsano.club.module.club.view.app;

import com.alsano.club.module.club.R;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.base.base.BaseListFragment_ViewBinding;

public class AddAppFragment_ViewBinding extends BaseListFragment_ViewBinding {
  public AddAppFragment target;

  @UiThread
  public AddAppFragment_ViewBinding(AddAppFragment target, View source) {
    super(target, source);

    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    AddAppFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;

    super.unbind();
  }
}
