/*
 * A PictureHolder variant that keeps all of the binding logic and only changes the layout in
 * adjustImageHeight, which runs once from initView.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.view.ViewGroup;

import com.base.utils.DisplayUtils;

public class PictureMiniHolder extends PictureHolder {


    public PictureMiniHolder(ViewGroup parent) {
        super(parent);
    }

    // Pulls the bottom bar up over the image and lifts the tag above it.
    @Override
    public void adjustImageHeight() {
        super.adjustImageHeight();
        // A negative 50dp top margin and a matching 50dp tag bottom margin are applied; both casts
        // need margin-capable layout params.
        ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) layout_bottom.getLayoutParams();
        layoutParams.topMargin=-DisplayUtils.dip2px(50);
        layout_bottom.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams layoutParams2= (ViewGroup.MarginLayoutParams) tv_tag.getLayoutParams();
        layoutParams2.bottomMargin=DisplayUtils.dip2px(50);
        tv_tag.setLayoutParams(layoutParams2);
    }
}
