/*
 * Binds a PopListBean entry's name into a popup list row, using the bean's colour when it is
 * nonzero and otherwise the TextDialogContent style.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.bean.PopListBean;

/**
 * 自定义弹窗 -- 列表条目
 */
public class PopListHolder extends BaseNewViewHolder<PopListBean> {
    @BindView(3575)
    public TextView tv_name;

    @Override
    public void convert(PopListBean res, int position) {
        tv_name.setText(res.getName());
        if (res.getTextColor() != 0) {
            tv_name.setTextColor(res.getTextColor());
        } else {
            TextViewCompat.setTextAppearance(tv_name, R.style.TextDialogContent);
        }
    }

    /**
     * Protected and passes null to the base constructor; unlike the other holders here, it names
     * no layout of its own.
     */
    protected PopListHolder() {
        super(null);
    }
}
