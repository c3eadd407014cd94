/*
 * Binds the holder's iv_img field to the R.id.iv_img view found in source at construction, and
 * clears it in unbind, which throws if called twice.
 */
package com.base.emoji.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.base.R;

public class EmojiHolder_ViewBinding implements Unbinder {
  private EmojiHolder target;

  @UiThread
  public EmojiHolder_ViewBinding(EmojiHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes a second unbind fail the check above.
    this.target = null;

    target.iv_img = null;
  }
}
