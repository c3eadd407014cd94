/*
 * Binds one news item with three cover images into a list row. The constructor inflates the
 * three-image layout through the base holder, and NewsThreeImgHolder_ViewBinding fills the
 * annotated view fields. convert then copies the title and source text and passes three image URLs
 * to GlideUtils. When the bean or its data is null, convert leaves every view untouched.
 */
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

public class NewsThreeImgHolder extends BaseNewViewHolder<MultiItemBean<IDPNativeData>> {

    @BindView(R2.id.news_title)
    public TextView title;
    @BindView(R2.id.news_source)
    public TextView source;
    @BindView(R2.id.news_three_image1)
    public ImageView image1;
    @BindView(R2.id.news_three_image2)
    public ImageView image2;
    @BindView(R2.id.news_three_image3)
    public ImageView image3;


    public NewsThreeImgHolder(ViewGroup parent) {
        super(parent, R.layout.dp_item_news_three_image);
    }

    @Override
    public void convert(MultiItemBean<IDPNativeData> data, int position) {
        if (data != null && data.getData() != null) {
            IDPNativeData iDpNativeData = data.getData();
            title.setText(iDpNativeData.getTitle());
            source.setText(iDpNativeData.getSource());

            String url1 = null, url2 = null, url3 = null;
            // Covers are used only when there are at least three. With two covers, for example,
            // all three URLs stay null rather than filling two slots.
            if (iDpNativeData.getCoverImageList()!=null && iDpNativeData.getCoverImageList().size() >= 3) {
                url1 = iDpNativeData.getCoverImageList().get(0).getUrl();
                url2 = iDpNativeData.getCoverImageList().get(1).getUrl();
                url3 = iDpNativeData.getCoverImageList().get(2).getUrl();
            }
            // Each view gets a load call even when its URL is null, so what a view shows for a
            // missing cover is decided by GlideUtils.loadNet.
            GlideUtils.loadNet(image1.getContext(), image1, url1);
            GlideUtils.loadNet(image2.getContext(), image2, url2);
            GlideUtils.loadNet(image3.getContext(), image3, url3);
        }
    }
}
