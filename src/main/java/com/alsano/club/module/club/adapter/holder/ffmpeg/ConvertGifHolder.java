/*
 * Fills one list row from a ConvertGifBean: the name, the size written as width x height, and the
 * frame value. The name's color comes from the bean when it has one, or from the skinned content
 * color otherwise.
 */
package com.alsano.club.module.club.adapter.holder.ffmpeg;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.ffmpeg.ConvertGifBean;

import skin.support.content.res.SkinCompatResources;

public class ConvertGifHolder extends BaseNewViewHolder<ConvertGifBean> {
    @BindView(3575)
    public TextView tv_name;

    @BindView(3600)
    public TextView tv_resolution;

    @BindView(3552)
    public TextView tv_frame;

    public ConvertGifHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.club_item_convert_gif);
    }

    @Override
    public void convert(ConvertGifBean binder, int position) {
        tv_name.setText(binder.getName());
        // Joins the two sizes with an x, so width 320 and height 240 show as 320x240.
        tv_resolution.setText(binder.getWidth() + "x" + binder.getHeight());
        tv_frame.setText(binder.getFrame());
        // A color of zero means the bean sets no color, so the skin-aware default is used. Any
        // other value is read as a color resource id.
        if (binder.getColor() != 0){
            tv_name.setTextColor(context.getResources().getColor(binder.getColor()));
        }else {
            tv_name.setTextColor(SkinCompatResources.getColor(context, R.color.bg_item_content));
        }
    }
}
