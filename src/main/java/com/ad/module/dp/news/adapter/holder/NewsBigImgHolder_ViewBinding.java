package com.ad.module.dp.news.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.module.resources.R;

/**
 * Binds the holder's title, source and big image views by id; each view is required to exist in
 * the layout.
 */
public class NewsBigImgHolder_ViewBinding implements Unbinder {
  private NewsBigImgHolder target;

  @UiThread
  public NewsBigImgHolder_ViewBinding(NewsBigImgHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'title'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.news_source, "field 'source'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.news_big_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsBigImgHolder target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.source = null;
    target.image = null;
  }
}
