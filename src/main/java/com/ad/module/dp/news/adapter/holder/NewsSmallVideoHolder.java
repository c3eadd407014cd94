package com.ad.module.dp.news.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.module.resources.R;
import com.ad.module.resources.R2;
import com.ad.module.dp.news.utils.Utils;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MultiItemBean;
import com.base.utils.GlideUtils;
import com.bytedance.sdk.dp.IDPNativeData;

/**
 * Small video layout with cover image and duration label.
 */
public class NewsSmallVideoHolder extends BaseNewViewHolder<MultiItemBean<IDPNativeData>> {
    @BindView(R2.id.news_title)
    public TextView title;
    @BindView(R2.id.news_source)
    public TextView source;
    @BindView(R2.id.news_video_image)
    public ImageView image;
    @BindView(R2.id.news_tv_video_duration)
    public TextView duration;

    public NewsSmallVideoHolder(ViewGroup parent) {
        super(parent, R.layout.dp_item_news_small_video);
    }

    @Override
    public void convert(MultiItemBean<IDPNativeData> item, int position) {
        // Returns early on a null item or data, leaving previous content in place.
        if (item == null || item.getData() == null) {
            return;
        }

        IDPNativeData data = item.getData();
        title.setText(data.getTitle());
        source.setText(data.getSource());
        // First cover image only; null when the list is missing or empty.
        String url = null;
        if (data.getCoverImageList() != null && !data.getCoverImageList().isEmpty()) {
            url = data.getCoverImageList().get(0).getUrl();
        }
        GlideUtils.loadNet(image.getContext(), image, url);
        // The duration text is derived from getVideoDuration via second2MStr.
        duration.setText(Utils.second2MStr(data.getVideoDuration()));
    }
}
