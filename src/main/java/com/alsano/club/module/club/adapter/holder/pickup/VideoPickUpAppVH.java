/*
 * Fills one app entry from a VideoPickUp, showing its name and loading its icon from the network
 * into the icon view.
 */
package com.alsano.club.module.club.adapter.holder.pickup;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.VideoPickUp;

public class VideoPickUpAppVH extends BaseNewViewHolder<VideoPickUp> {
    @BindView(3575)
    public TextView tv_name;

    @BindView(3083)
    public ImageView iv_icon;

    public VideoPickUpAppVH(ViewGroup viewGroup) {
        super(viewGroup, R.layout.club_item_pick_up_app);
    }

    @Override
    public void convert(VideoPickUp binder, int position) {
        tv_name.setText(binder.getName());
        // The icon value is always loaded as a network image. The position is not used.
        GlideUtils.loadNet(context, iv_icon, binder.getIcon());
    }
}
