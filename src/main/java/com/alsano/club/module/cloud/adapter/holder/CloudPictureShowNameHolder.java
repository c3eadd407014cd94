/*
 * Extends the normal cloud picture holder so that it shows the picture name. initView makes the
 * name text visible. Each convert first runs the parent's binding and then styles the name: an
 * empty name is shown as "未命名" in gray, and a non-empty name gets the TextPictureContent text
 * appearance.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;

import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.R;

/**
 * 云相册显示名字Holder
 */
public class CloudPictureShowNameHolder extends CloudPictureNormalHolder {

    public CloudPictureShowNameHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void initView() {
        super.initView();
        tv_name.setVisibility(View.VISIBLE);
    }

    @Override
    public void convert(CloudPictureBean data, int pos) {
        super.convert(data, pos);
        try {
            if (TextUtils.isEmpty(data.getName())) {
                tv_name.setText("未命名");
                tv_name.setTextColor(context.getResources().getColor(R.color.bg_gray_65));
            } else {
                TextViewCompat.setTextAppearance(tv_name, R.style.TextPictureContent);
            }
        } catch (Exception e) {
            // If reading the name or looking up the color throws, the name still gets the standard
            // TextPictureContent appearance.
            TextViewCompat.setTextAppearance(tv_name, R.style.TextPictureContent);
        }

    }
}
