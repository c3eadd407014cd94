/*
 * Fills one explanation step from a VideoPickUpExplain: a numbered step title, the explanation
 * text and a network image. The step number comes from the row's position rather than from the
 * bean.
 */
package com.alsano.club.module.club.adapter.holder.pickup;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.VideoPickUpExplain;

public class VideoPickUpExplainVH extends BaseNewViewHolder<VideoPickUpExplain> {
    @BindView(3626)
    public TextView tv_title;

    @BindView(3548)
    public TextView tv_explain;

    @BindView(3075)
    public ImageView iv_explain;

    public VideoPickUpExplainVH(ViewGroup viewGroup) {
        super(viewGroup, R.layout.club_item_pick_up_explain);
    }

    @Override
    public void convert(VideoPickUpExplain binder, int position) {
        // Steps are numbered from one, so position 0 is formatted into the club_step string as 1
        // and position 2 as 3.
        tv_title.setText(String.format(context.getResources().getString(R.string.club_step), position+1));
        tv_explain.setText(binder.getExplain());
        GlideUtils.loadNet(context, iv_explain, binder.getUrl(), false);
    }
}
