package com.ad.module.dp.news.bean;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Groups compile-time constants for the news feed: item cell types, row view types, and the names
 * of the like and favour cache maps. The nested annotations are source-retained, so they only let
 * tools check that an int or String is one of the listed values.
 */
public @interface IDpType {

  @IntDef({IDpType.INewType.NEWS, IDpType.INewType.VIDEO})
  @Retention(RetentionPolicy.SOURCE)
  @interface INewType {
    int NEWS = 0;
    int VIDEO = 49;
  }

  @IntDef({INewItemType.ITEM_VIEW_NO_IMG,
      INewItemType.ITEM_VIEW_BIG_IMG,
      INewItemType.ITEM_VIEW_THREE_IMAGE,
      INewItemType.ITEM_VIEW_SMALL_IMG,
      INewItemType.ITEM_VIEW_NEWS_VIDEO,
      INewItemType.ITEM_VIEW_DRAW_VIDEO,
      INewItemType.ITEM_VIEW_SMALL_VIDEO})
  @Retention(RetentionPolicy.SOURCE)
  @interface INewItemType {

    int ITEM_VIEW_NO_IMG = 0;
    int ITEM_VIEW_BIG_IMG = 1;
    int ITEM_VIEW_THREE_IMAGE = 2;
    int ITEM_VIEW_SMALL_IMG = 3;
    int ITEM_VIEW_NEWS_VIDEO = 4;
    // View type values do not follow declaration order: draw video is 6 and small video is 5.
    int ITEM_VIEW_DRAW_VIDEO = 6;
    int ITEM_VIEW_SMALL_VIDEO = 5;
  }

  @StringDef({ICache.LikeCacheMap,
      ICache.FavorCacheMap})
  @Retention(RetentionPolicy.SOURCE)
  @interface ICache {
    // Both cache names share this prefix, giving IDP_NEWS_LikeCacheMap and IDP_NEWS_FavorCacheMap.
    String TAG = "IDP_NEWS_";

    String LikeCacheMap = TAG + "LikeCacheMap";
    String FavorCacheMap = TAG + "FavorCacheMap";
  }
}
