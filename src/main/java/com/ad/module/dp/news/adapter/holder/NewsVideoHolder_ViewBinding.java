/*
 * Finds the title, source, cover image and duration views of a NewsVideoHolder row and writes them
 * into the holder's public fields. unbind nulls those fields and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.ad.module.dp.news.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.module.resources.R;

public class NewsVideoHolder_ViewBinding implements Unbinder {
  private NewsVideoHolder target;

  @UiThread
  public NewsVideoHolder_ViewBinding(NewsVideoHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'title'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.news_source, "field 'source'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.news_video_image, "field 'image'", ImageView.class);
    // Each lookup fails, naming the quoted field, if the view is missing or of another class.
    target.duration = Utils.findRequiredViewAsType(source, R.id.news_tv_video_duration, "field 'duration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what turns a repeated unbind into the exception above.
    this.target = null;

    target.title = null;
    target.source = null;
    target.image = null;
    target.duration = null;
  }
}
