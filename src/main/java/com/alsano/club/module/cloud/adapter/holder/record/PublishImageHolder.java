/*
 * Shows one cell of a publish-media grid, either an add placeholder or a network thumbnail, with a
 * badge on video items. QiniuHelper builds the thumbnail address. Videos get a frame-width request
 * at 200dp, and images get a size-aware request that also passes the item's own width and height.
 */
package com.alsano.club.module.cloud.adapter.holder.record;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.DisplayUtils;
import com.base.utils.GlideUtils;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.bean.RecordImageBean;

import app.common.image.QiniuHelper;

public class PublishImageHolder extends BaseNewViewHolder<RecordImageBean> {

    @BindView(R2.id.iv_add)
    public ImageView iv_add;
    @BindView(R2.id.iv_img)
    public ImageView iv_img;
    @BindView(R2.id.iv_video_sign)
    public ImageView iv_video_sign;

    public PublishImageHolder(ViewGroup parent) {
        super(parent, R.layout.cloud_publish_image);
    }

    @Override
    public void convert(RecordImageBean item, int position) {
        // Add cells skip loading entirely. iv_img is hidden for them below, so an image left over
        // from a recycled cell never shows.
        if (!item.isAdd()) {
            if (item.isVideo()) {
                GlideUtils.loadNet(iv_img.getContext(), iv_img, QiniuHelper.withFrameWidth(item.getUrl(), DisplayUtils.dip2px(200)));
            } else {
                GlideUtils.loadNet(iv_img.getContext(), iv_img, QiniuHelper.withSizeStrings(item.getUrl(), DisplayUtils.dip2px(200), item.getWidth(), item.getHeight()));
            }
        }
        iv_video_sign.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        iv_add.setVisibility(item.isAdd() ? View.VISIBLE : View.GONE);
        iv_img.setVisibility(item.isAdd() ? View.GONE : View.VISIBLE);
    }
}
