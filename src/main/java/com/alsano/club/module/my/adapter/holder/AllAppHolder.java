/*
 * Shows one AppInfo row, with its name and icon, in the my_item_app_info layout, and colours its
 * background to mark one selected row. initView sizes the row and keeps a reference to the adapter
 * when it is an AllAppAdapter. convert then reapplies the height, fills the views and calls
 * refreshSelection. The VIP badge in this layout is always hidden for these rows.
 */
package com.alsano.club.module.my.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.AppInfo;
import com.base.utils.GlideUtils;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.adapter.AllAppAdapter;

import skin.support.content.res.SkinCompatResources;

/**
 * 伪装图标ViewHolder
 */
public class AllAppHolder extends BaseNewViewHolder<AppInfo> {
    /**
     * Null unless initView found an AllAppAdapter; convert and refreshSelection check it before
     * each use.
     */
    public AllAppAdapter adapter;

    public AllAppHolder(ViewGroup parent) {
        super(parent, R.layout.my_item_app_info);
    }

    /**
     * Forces the plain bg_item colour whatever the adapter reports, so a highlight can be cleared
     * without a full bind.
     */
    public void resetBackground() {
        layout_content.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_item));
    }

    @Override
    public void convert(AppInfo data, int position) {
        // The row height is taken again on each bind, as the adapter's width can arrive after the
        // row was made.
        if (adapter != null) {
            itemView.getLayoutParams().height = adapter.getSelectedIndex();
        }
        tv_name.setText(data.getName());
        GlideUtils.load2(iv_icon.getContext(), iv_icon, data.getIcon());
        refreshSelection();
    }

    /**
     * A row gets my_select_app when the adapter's getPageSize() equals this holder's
     * getCurPosition(); if getPageSize() returns 2, only the holder at position 2 is highlighted.
     * Without an adapter the row keeps bg_item.
     */
    public void refreshSelection() {
        if (adapter != null) {
            layout_content.setBackgroundColor(SkinCompatResources.getColor(context,
                    adapter.getPageSize() == getCurPosition() ? R.color.my_select_app : R.color.bg_item));
        } else {
            layout_content.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_item));
        }
    }

    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.layout_content)
    public View layout_content;
    @BindView(R2.id.v_vip)
    public View v_vip;

    @Override
    public void initView() {
        super.initView();
        if (getAdapter() instanceof AllAppAdapter) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = ((AllAppAdapter) getAdapter()).getSelectedIndex();
            itemView.setLayoutParams(params);
            adapter = (AllAppAdapter) getAdapter();
        }
        v_vip.setVisibility(View.GONE);
    }
}
