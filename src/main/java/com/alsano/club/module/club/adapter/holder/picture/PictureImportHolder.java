/*
 * Shows one LocalMediaFolder as a list row: its name, its image count, a cover taken from the
 * folder's first image, and a mask over folders with no images.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;

public class PictureImportHolder extends BaseNewViewHolder<LocalMediaFolder> {

    @BindView(R2.id.tv_name)
    public TextView  tv_name;
    @BindView(R2.id.tv_name2)
    public TextView  tv_name2;
    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R2.id.v_mask)
    public View v_mask;

    public PictureImportHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_folder_pop);
    }


    @Override
    public void convert(LocalMediaFolder data, int position) {
        tv_name.setText(data.getName());
        // The count is wrapped in parentheses with a unit suffix, so 12 images gives "(12张)".
        tv_name2.setText("(" + data.getImageNum() + "张)");
        // A missing first-image path falls back to the folder icon, which is also passed to Glide
        // as the placeholder.
        if (!TextUtils.isEmpty(data.getFirstImagePath())) {
            GlideUtils.load(iv_icon.getContext(), iv_icon, data.getFirstImagePath(), R.drawable.club_icon_folder);
        } else {
            iv_icon.setImageResource(R.drawable.club_icon_folder);
        }
        // The mask appears when the count is zero or less.
        v_mask.setVisibility(data.getImageNum()>0?View.GONE:View.VISIBLE);
    }

    @Override
    public void initView() {
        super.initView();
    }
}
