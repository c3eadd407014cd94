/*
 * Binds a news item that has a video into a list row. It sets the title and source text, loads one
 * cover image through GlideUtils, and shows the video length as text produced by
 * Utils.second2MStr. The views are filled by NewsVideoHolder_ViewBinding. convert does nothing
 * when the bean or its data is null.
 */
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

public class NewsVideoHolder extends BaseNewViewHolder<MultiItemBean<IDPNativeData>> {


    @BindView(R2.id.news_title)
    public TextView title;
    @BindView(R2.id.news_source)
    public TextView source;
    @BindView(R2.id.news_video_image)
    public ImageView image;
    @BindView(R2.id.news_tv_video_duration)
    public TextView duration;


    public NewsVideoHolder(ViewGroup parent) {
        super(parent, R.layout.dp_item_news_video);
    }

    @Override
    public void convert(MultiItemBean<IDPNativeData> data, int position) {
        if (data != null && data.getData() != null) {
            IDPNativeData iDpNativeData = data.getData();
            title.setText(iDpNativeData.getTitle());
            source.setText(iDpNativeData.getSource());

            String url = null;
            // Only the first cover is used. A null or empty list leaves the URL null, and loadNet
            // is still called with it.
            if (iDpNativeData.getCoverImageList() != null && !iDpNativeData.getCoverImageList().isEmpty()) {
                url = iDpNativeData.getCoverImageList().get(0).getUrl();
            }
            GlideUtils.loadNet(image.getContext(), image, url);
            // The raw duration from the item is passed on unchanged; its text format comes
            // entirely from second2MStr.
            duration.setText(Utils.second2MStr(iDpNativeData.getVideoDuration()));
        }
    }
}
