/*
 * Binds one MyBean menu row: a name, a right-hand text with its own colour, and an icon taken from
 * either a URL or a drawable resource.
 */
package com.alsano.club.module.my.adapter.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.bean.MyBean;

public class MyHolder extends BaseNewViewHolder<MyBean> {

    public MyHolder(ViewGroup parent) {
        super(parent, R.layout.my_item_my);
    }

    @Override
    public void convert(MyBean data, int position) {
        tv_name.setText(data.getName());
        tv_right.setText(data.getRight());
        // setFlags replaces the paint's whole flag set. The else branch with 0 is therefore what
        // removes the strike-through when this holder is bound to a row whose right text does not
        // start with 已过期.
        if (!TextUtils.isEmpty(data.getRight()) && data.getRight().startsWith("已过期")) {
            tv_right.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            tv_right.getPaint().setFlags(0);
        }
        // A getRightColorRes() of 0 falls back to bg_gray_65.
        tv_right.setTextColor(context.getResources().getColor(data.getRightColorRes() == 0 ? R.color.bg_gray_65 : data.getRightColorRes()));
        // An empty or null URL uses the drawable id getIdRes(); otherwise the image is fetched
        // through GlideUtils.
        if (TextUtils.isEmpty(data.getUrl())) {
            iv_icon.setImageResource(data.getIdRes());
        } else {
            GlideUtils.load(iv_icon.getContext(), iv_icon, data.getUrl());
        }
    }

    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_right)
    public TextView tv_right;
}
