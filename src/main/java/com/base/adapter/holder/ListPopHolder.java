/*
 * Shows a ListData row as two text labels over a content area whose background marks whether the
 * row is selected. The colour is looked up through the skin library, so it follows the active
 * skin.
 */
package com.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.ListData;
import com.module.base.R;
import com.module.base.R2;

import skin.support.content.res.SkinCompatResources;

public class ListPopHolder extends BaseNewViewHolder<ListData> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_name2)
    public TextView tv_name2;
    @BindView(R2.id.layout_content)
    public View layout_content;

    public ListPopHolder(ViewGroup parent) {
        super(parent, R.layout.item_list_pop_data);
    }

    @Override
    public void convert(ListData data, int position) {
        tv_name.setText(data.getName());
        tv_name2.setText(data.getName2());
        // Selected rows get bg_item_select and all others get bg_item_gray, resolved against the
        // holder's context on each bind.
        layout_content.setBackgroundColor(SkinCompatResources.getColor(context, data.isSelect() ? R.color.bg_item_select : R.color.bg_item_gray));
    }
}
