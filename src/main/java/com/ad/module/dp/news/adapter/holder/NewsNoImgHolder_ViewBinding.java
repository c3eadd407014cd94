package com.ad.module.dp.news.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.module.resources.R;

/**
 * Binds the title and source views, both of which must be present in the layout.
 */
public class NewsNoImgHolder_ViewBinding implements Unbinder {
  private NewsNoImgHolder target;

  @UiThread
  public NewsNoImgHolder_ViewBinding(NewsNoImgHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'title'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.news_source, "field 'source'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoImgHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.source = null;
  }
}
