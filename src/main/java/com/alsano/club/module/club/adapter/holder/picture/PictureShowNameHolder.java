/*
 * Shows the picture name under the normal picture cell. After the parent binds the item, an empty
 * name gets a fixed placeholder text in a gray color, and a real name gets the TextPictureContent
 * style. initView makes tv_name visible, which is the only other difference from the parent.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import com.alsano.club.module.club.R;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;

import com.alsano.club.module.club.bean.PictureBean;

public class PictureShowNameHolder extends PictureNormalHolder {

    public PictureShowNameHolder(ViewGroup context) {
        super(context);
    }

    @Override
    public void convert(PictureBean pictureBean, int position) {
        super.convert(pictureBean, position);
        // Any exception while reading the name or the color resource falls back to the normal
        // content style instead of failing the bind.
        try {
            if (TextUtils.isEmpty(pictureBean.getName())) {
                tv_name.setText("未命名");
                tv_name.setTextColor(context.getResources().getColor(R.color.bg_gray_65));
            } else {
                TextViewCompat.setTextAppearance(tv_name, R.style.TextPictureContent);
            }
        } catch (Exception e) {
            TextViewCompat.setTextAppearance(tv_name, R.style.TextPictureContent);
        }
    }

    @Override
    public void initView() {
        super.initView();
        tv_name.setVisibility(View.VISIBLE);
    }
}
