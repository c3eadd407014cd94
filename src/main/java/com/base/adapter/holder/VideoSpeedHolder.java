/*
 * Shows a playback speed as formatted text followed by " x", coloured blue when selected and black
 * otherwise.
 */
package com.base.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.VideoSpeed;
import com.module.base.R;
import com.module.base.R2;

import java.text.DecimalFormat;

public class VideoSpeedHolder extends BaseNewViewHolder<VideoSpeed> {

    /**
     * Created in initView, so convert depends on initView having run before the first bind.
     */
    private DecimalFormat df;
    @BindView(R2.id.tv_name)
    public TextView tv_name;

    public VideoSpeedHolder(ViewGroup parent) {
        super(parent, R.layout.item_pop_video_speed);
    }

    @Override
    public void initView() {
        super.initView();
        df = new DecimalFormat("0.0#");
    }

    @Override
    public void convert(VideoSpeed data, int position) {
        // The pattern keeps one or two decimals: 1 shows as "1.0 x", 1.25 as "1.25 x" and 0.5 as
        // "0.5 x".
        tv_name.setText(df.format(data.getSpeed()) + " x");
        if (data.isSelect()) {
            tv_name.setTextColor(context.getResources().getColor(R.color.bg_blue));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.bg_black));
        }
    }
}
