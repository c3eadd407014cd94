/*
 * Fills one list row from a VideoInvertedBean, showing only the bean's name in the
 * club_item_video_inverted layout.
 */
package com.alsano.club.module.club.adapter.holder.ffmpeg;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.ffmpeg.VideoInvertedBean;

public class VideoInvertedHolder extends BaseNewViewHolder<VideoInvertedBean> {
    @BindView(3575)
    public TextView tv_name;

    public VideoInvertedHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.club_item_video_inverted);
    }

    @Override
    public void convert(VideoInvertedBean binder, int position) {
        // The position is not used, so the row depends on the bean alone.
        tv_name.setText(binder.getName());
    }
}
