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
 * Binds title, source and small image views; each one is looked up as required.
 */
public class NewsSmallImgHolder_ViewBinding implements Unbinder {
  private NewsSmallImgHolder target;

  @UiThread
  public NewsSmallImgHolder_ViewBinding(NewsSmallImgHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'title'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.news_source, "field 'source'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.news_small_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSmallImgHolder target = this.target;
    // Calling unbind again after bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.source = null;
    target.image = null;
  }
}
