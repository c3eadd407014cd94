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
 * Binds title, source, video image and duration, all required in the layout.
 */
public class NewsSmallVideoHolder_ViewBinding implements Unbinder {
  private NewsSmallVideoHolder target;

  @UiThread
  public NewsSmallVideoHolder_ViewBinding(NewsSmallVideoHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'title'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.news_source, "field 'source'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.news_video_image, "field 'image'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.news_tv_video_duration, "field 'duration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSmallVideoHolder target = this.target;
    // Unbinding twice is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.source = null;
    target.image = null;
    target.duration = null;
  }
}
