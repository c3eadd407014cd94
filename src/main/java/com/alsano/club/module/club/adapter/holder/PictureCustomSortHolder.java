/*
 * Binds a PopSortBean option row in a popup list, showing its name either in the bean's own text
 * colour or in the TextDialogContent style.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.bean.PopSortBean;

/**
 * 自定义弹窗 -- 列表条目
 */
public class PictureCustomSortHolder extends BaseNewViewHolder<PopSortBean> {
    @BindView(3575)
    public TextView tv_name;

    @BindView(3602)
    public TextView tv_right;

    public PictureCustomSortHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_pop_sort);
    }

    @Override
    public void convert(PopSortBean res, int position) {
        tv_name.setText(res.getName());
        // A colour of 0 counts as unset; the name then gets the TextDialogContent style instead of
        // an explicit colour.
        if (res.getTextColor() != 0) {
            tv_name.setTextColor(res.getTextColor());
        } else {
            TextViewCompat.setTextAppearance(tv_name, R.style.TextDialogContent);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }
}
