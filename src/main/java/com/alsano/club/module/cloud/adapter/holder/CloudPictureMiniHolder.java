/*
 * Reuses all binding from CloudPictureHolder and only changes the layout work done in
 * adjustImageHeight, which runs from initView.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.view.ViewGroup;

import com.base.utils.DisplayUtils;

public class CloudPictureMiniHolder extends CloudPictureHolder {
    public CloudPictureMiniHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void adjustImageHeight() {
        super.adjustImageHeight();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout_bottom.getLayoutParams();
        layoutParams.topMargin = -DisplayUtils.dip2px(50);
        layout_bottom.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) tv_tag.getLayoutParams();
        layoutParams2.bottomMargin = DisplayUtils.dip2px(50);
        tv_tag.setLayoutParams(layoutParams2);
    }
}
