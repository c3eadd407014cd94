/*
 * Grid cell that shows one aspect ratio option in a uCrop ratio text view. The active color is set
 * once when the view is created; each bind then applies the ratio and switches the text between
 * the active and black colors according to the item's selected flag.
 */
package com.base.videocrop;

import android.view.ViewGroup;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.module.base.R;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public class VideoRatioHolder extends BaseNewViewHolder<VideoAspectRatio> {
    @BindView(R.id.tv_ratio)
    public AspectRatioTextView tv_ratio;

    public VideoRatioHolder(ViewGroup parent) {
        super(parent, R.layout.item_video_ratio);
    }

    @Override
    public void initView() {
        super.initView();
        tv_ratio.setActiveColor(context.getResources().getColor(R.color.ucrop_color_active_controls_color));
    }

    @Override
    public void convert(VideoAspectRatio item, int layoutPosition) {
        tv_ratio.setAspectRatio(item);
        tv_ratio.setSelected(item.isSelect());
        // Set on every bind because recycled cells keep the color from their previous item.
        tv_ratio.setTextColor(item.isSelect()?context.getResources().getColor(R.color.ucrop_color_active_controls_color):context.getResources().getColor(R.color.bg_black));
    }

}
