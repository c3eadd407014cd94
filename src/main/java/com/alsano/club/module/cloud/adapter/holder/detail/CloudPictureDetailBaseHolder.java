/*
 * Base for cloud picture detail pages: it binds a CloudPictureBean through the parent holder,
 * supplies a fallback description and keeps the description views shown.
 */
package com.alsano.club.module.cloud.adapter.holder.detail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailBaseHolder;

public class CloudPictureDetailBaseHolder extends PictureDetailBaseHolder<CloudPictureBean> {

    public CloudPictureDetailBaseHolder(ViewGroup parentView) {
        super(parentView);
    }

    @Override
    public String getDescription() {
        String description = getData().getDesc();
        // A null or empty description is replaced by a fixed hint string, so callers get text in
        // either case.
        if (TextUtils.isEmpty(description)) {
            description = context.getResources().getString(R.string.club_write_desc_hint2);
        }
        return description;
    }

    @Override
    public void convert(CloudPictureBean bean, int position) {
        super.convert(bean, position);

        // Set after super.convert, so these two views end up visible whatever the parent did
        // during the bind.
        layout_write_desc.setVisibility(View.VISIBLE);
        tv_content.setVisibility(View.VISIBLE);
    }

}
