package com.ad.module.dp.news.adapter;

import android.view.ViewGroup;

import com.ad.module.dp.news.adapter.holder.NewsBigImgHolder;
import com.ad.module.dp.news.adapter.holder.NewsDrawVideoHolder;
import com.ad.module.dp.news.adapter.holder.NewsNoImgHolder;
import com.ad.module.dp.news.adapter.holder.NewsSmallImgHolder;
import com.ad.module.dp.news.adapter.holder.NewsSmallVideoHolder;
import com.ad.module.dp.news.adapter.holder.NewsThreeImgHolder;
import com.ad.module.dp.news.adapter.holder.NewsVideoHolder;
import com.base.base.adapter.BaseNewMultiAdapter;
import com.base.base.adapter.BaseNewViewHolder;

/**
 * Maps the feed item view type to a holder: 1 big image, 2 three images, 3 small image, 4 video, 5
 * small video, 6 draw video.
 */
public class NewsAdapter extends BaseNewMultiAdapter {

    @Override
    public BaseNewViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new NewsBigImgHolder(parent);
            case 2:
                return new NewsThreeImgHolder(parent);
            case 3:
                return new NewsSmallImgHolder(parent);
            case 4:
                return new NewsVideoHolder(parent);
            case 5:
                return new NewsSmallVideoHolder(parent);
            case 6:
                return new NewsDrawVideoHolder(parent);
            // Any other type, including 0 or negative values, falls back to the text-only holder.
            default:
                return new NewsNoImgHolder(parent);
        }
    }
}
