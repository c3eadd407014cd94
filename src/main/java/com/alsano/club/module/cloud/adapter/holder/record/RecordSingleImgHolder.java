/*
 * Shows a record with a single picture or video under the header. The image view and video badge
 * are inflated from a ViewStub in initView. Videos request a 200dp-wide frame. Images request a
 * size whose second value scales with the picture's height-to-width ratio. Taps on the image are
 * forwarded through addOnClickListener.
 */
package com.alsano.club.module.cloud.adapter.holder.record;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;

import com.base.utils.DisplayUtils;
import com.base.utils.GlideUtils;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;

import app.common.image.QiniuHelper;

import java.util.List;

public class RecordSingleImgHolder extends RecordBaseHolder {

    @BindView(R2.id.viewstub_single_img)
    public ViewStub viewstub_single_img;
    public ImageView imageView;
    public View videoSignLayout;

    public RecordSingleImgHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void convert(RecordBean item, int position) {
        super.convert(item, position);
        List<CloudPictureBean> list = item.getImageList();
        // The image list must hold at least one item, because an empty list throws here.
        CloudPictureBean picItem = list.get(0);
        if (picItem.isVideo()) {
            GlideUtils.loadNet(imageView.getContext(), imageView, QiniuHelper.withFrameWidth(picItem.getRealUrl(), DisplayUtils.dip2px(200)));
        } else {
            int maxHeight = DisplayUtils.dip2px(200);
            int realHeight = maxHeight;
            try {
                // For example, height 1200, width 800 and a maxHeight of 400 give 1200 / 800 * 400
                // = 600. If either value fails to parse, realHeight stays at maxHeight.
                realHeight = (int) (Float.valueOf(picItem.getHeight()) / Float.valueOf(picItem.getWidth()) * maxHeight);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            GlideUtils.loadNet(imageView.getContext(), imageView, QiniuHelper.withSize(picItem.getRealUrl(), maxHeight, realHeight));
        }
        videoSignLayout.setVisibility(picItem.isVideo() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        View inflatedView = viewstub_single_img.inflate();
        imageView = inflatedView.findViewById(R.id.iv_single_img);
        videoSignLayout = inflatedView.findViewById(R.id.layout_video_sign);
        addOnClickListener(R.id.iv_single_img);
    }
}
