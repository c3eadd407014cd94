package com.ad.module.dp.news.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.module.resources.R;
import com.ad.module.resources.R2;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MultiItemBean;
import com.bytedance.sdk.dp.IDPNativeData;

/**
 * Text-only holder, also used for unknown view types.
 */
public class NewsNoImgHolder extends BaseNewViewHolder<MultiItemBean<IDPNativeData>> {
    @BindView(R2.id.news_title)
    public TextView title;
    @BindView(R2.id.news_source)
    public TextView source;

    public NewsNoImgHolder(ViewGroup parent) {
        super(parent, R.layout.dp_item_news_no_image);
    }

    @Override
    public void convert(MultiItemBean<IDPNativeData> item, int position) {
        // Null item or data skips binding, keeping the old text on a recycled view.
        if (item == null || item.getData() == null) {
            return;
        }
        IDPNativeData data = item.getData();
        title.setText(data.getTitle());
        source.setText(data.getSource());
    }
}
