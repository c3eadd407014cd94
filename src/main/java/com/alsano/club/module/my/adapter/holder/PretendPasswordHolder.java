/*
 * Shows a PretendPasswordBean's title next to a checkbox icon whose image follows the item's
 * isSelect() flag.
 */
package com.alsano.club.module.my.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PretendPasswordBean;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;

public class PretendPasswordHolder extends BaseNewViewHolder<PretendPasswordBean> {

    public PretendPasswordHolder(ViewGroup parent) {
        super(parent, R.layout.my_item_pretend_password);
    }

    @Override
    public void convert(PretendPasswordBean data, int position) {
        tv_title.setText(data.getTitle());
        refreshCheckbox();
    }

    /**
     * Reads the item through getData() rather than a parameter, so it can be called on its own
     * after the selection flag changes, redrawing only the checkbox. It relies on getData()
     * returning the bound item.
     */
    public void refreshCheckbox() {
        iv_select.setImageResource(getData().isSelect() ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox);
    }

    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.iv_select)
    public ImageView iv_select;
}
