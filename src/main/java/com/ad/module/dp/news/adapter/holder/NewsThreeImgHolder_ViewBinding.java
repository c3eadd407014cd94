/*
 * Looks up the title, source and three image views of a NewsThreeImgHolder row inside a root view
 * and stores them in the holder's public fields. unbind clears them again. The constructor must
 * run before convert reads those fields. unbind works once; a second call throws because target is
 * already null.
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

public class NewsThreeImgHolder_ViewBinding implements Unbinder {
  private NewsThreeImgHolder target;

  @UiThread
  public NewsThreeImgHolder_ViewBinding(NewsThreeImgHolder target, View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if the id is absent from the layout or
    // the view is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'title'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.news_source, "field 'source'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.news_three_image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.news_three_image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.news_three_image3, "field 'image3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsThreeImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.title = null;
    target.source = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
  }
}
