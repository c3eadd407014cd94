package com.ad.module.dp.news.loadservice;

import android.content.Context;
import android.view.View;

import com.base.callback.EmptyCallback;

/**
 * Fills a list's empty-state view with a message through EmptyCallback.setView. The message is "no
 * favourites yet" for the collect list or "no likes yet" for the praise list, and 0 and empty
 * strings are passed for the other arguments.
 */
public class DpNewsEmptyCallback {

  public static void setCollectEmpty(Context context, View rootView) {
    EmptyCallback.setView(rootView, 0, "暂无收藏", "", "", null);
  }

  public static void setPraiseEmpty(Context context, View rootView) {
    EmptyCallback.setView(rootView, 0, "暂无点赞", "", "", null);
  }
}
