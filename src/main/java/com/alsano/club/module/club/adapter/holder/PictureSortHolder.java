/*
 * Binds a PopSortBean row in the sort popup: the option name, coloured by the bean or by the
 * TextDialogContent style, and an optional right-side label. initView registers clicks on that
 * label, so taps on it reach the adapter's child-click handling separately from taps on the row.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.bean.PopSortBean;

/**
 *  弹窗 - 排序弹窗 -- 列表条目
 */
public class PictureSortHolder extends BaseNewViewHolder<PopSortBean> {
    @BindView(3575)
    public TextView tv_name;

    @BindView(3602)
    public TextView tv_right;

    public PictureSortHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_pop_sort);
    }

    @Override
    public void convert(PopSortBean res, int position) {
        tv_name.setText(res.getName());
        // A text colour of 0 is treated as unset, and the dialog text style is applied instead.
        if (res.getTextColor() != 0) {
            tv_name.setTextColor(res.getTextColor());
        } else {
            TextViewCompat.setTextAppearance(tv_name, R.style.TextDialogContent);
        }

        tv_right.setText(res.getRight());
        // A null or empty right text sets the label to GONE, which takes it out of the layout
        // rather than leaving an empty gap.
        tv_right.setVisibility(TextUtils.isEmpty(res.getRight()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView() {
        super.initView();
        addOnClickListener(R.id.tv_right);
    }
}
