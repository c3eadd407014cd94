/*
 * Binds one cell of a record's image grid: a thumbnail resized through QiniuHelper plus a video
 * badge. The cell's side length comes from the owning RecordMultiImgAdapter's index, not from the
 * layout, and is applied once after the view is posted.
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
import com.alsano.club.module.cloud.adapter.RecordMultiImgAdapter;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

import app.common.image.QiniuHelper;

public class RecordImgHolder extends BaseNewViewHolder<CloudPictureBean> {

    @BindView(R2.id.iv_img)
    public ImageView iv_img;
    @BindView(R2.id.iv_video_sign)
    public ImageView iv_video_sign;

    public RecordImgHolder(ViewGroup parent) {
        super(parent, R.layout.cloud_record_image);
    }

    @Override
    public void convert(CloudPictureBean item, int position) {
        // A null entry returns early and leaves the cell showing whatever it showed before.
        if (item == null) return;
        if (item.isVideo()) {
            GlideUtils.loadNet(iv_img.getContext(), iv_img, QiniuHelper.withFrameWidth(item.getRealUrl(), DisplayUtils.dip2px(DisplayUtils.dip2px(200))));
        } else {
            // Images request a fixed 100dp by 100dp size whatever size the cell was given in
            // initView.
            GlideUtils.loadNet(iv_img.getContext(), iv_img, QiniuHelper.withSize(item.getRealUrl(), DisplayUtils.dip2px(100), DisplayUtils.dip2px(100)));
        }
        iv_video_sign.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        // Posted so that it runs after the current pass, once the item sits in its parent and has
        // layout params to change.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (getAdapter() instanceof RecordMultiImgAdapter) {
                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    // Width and height both take index, so the cell is square. For example, an
                    // index of 300 gives a 300 by 300 cell.
                    params.height = ((RecordMultiImgAdapter) getAdapter()).getIndex();
                    params.width = ((RecordMultiImgAdapter) getAdapter()).getIndex();
                    itemView.setLayoutParams(params);
                }
            }
        });
    }
}
