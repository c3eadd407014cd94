package com.ad.module.dp.news.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.module.resources.R;
import com.ad.module.resources.R2;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MultiItemBean;
import com.base.utils.GlideUtils;
import com.bytedance.sdk.dp.IDPNativeData;

/**
 * Shows title, source and the first cover image in the small-image layout.
 */
public class NewsSmallImgHolder extends BaseNewViewHolder<MultiItemBean<IDPNativeData>> {
    @BindView(R2.id.news_title)
    public TextView title;
    @BindView(R2.id.news_source)
    public TextView source;
    @BindView(R2.id.news_small_image)
    public ImageView image;

    public NewsSmallImgHolder(ViewGroup parent) {
        super(parent, R.layout.dp_item_news_small_image);
    }

    @Override
    public void convert(MultiItemBean<IDPNativeData> item, int position) {
        // Nothing is bound for a null item or null data.
        if (item == null || item.getData() == null) {
            return;
        }
        IDPNativeData data = item.getData();
        title.setText(data.getTitle());
        source.setText(data.getSource());
        // url stays null when there is no cover image, so the loader still gets called.
        String url = null;
        if (data.getCoverImageList() != null && !data.getCoverImageList().isEmpty()) {
            url = data.getCoverImageList().get(0).getUrl();
        }
        GlideUtils.loadNet(image.getContext(), image, url);
    }
}
