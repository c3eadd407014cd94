package com.cynolor.app.base.bsnl_share.listener;

import android.view.View;

/**
 * 因为需要加载海报以及二维码，所以需要加载图片功能。
 */
public interface ShareImageLoader {
    /**
     * 加载图片
     *
     * @param view     海报pageView
     * @param position
     */
    void loadImage(View view, int position);

}
