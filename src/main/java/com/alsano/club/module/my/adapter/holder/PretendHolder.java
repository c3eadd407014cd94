/*
 * Shows one PretendAppBean in the shared my_item_app_info layout: the alias (or the name when the
 * alias is empty), the icon, and a VIP badge driven by isVip(). As in AllAppHolder, initView picks
 * up a PretendAdapter to size the row. convert then refreshes the height, the content and the
 * selection background.
 */
package com.alsano.club.module.my.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PretendAppBean;
import com.base.utils.GlideUtils;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.adapter.PretendAdapter;

import skin.support.content.res.SkinCompatResources;

/**
 * 伪装图标ViewHolder
 */
public class PretendHolder extends BaseNewViewHolder<PretendAppBean> {
    /**
     * Set only by initView when the holder's adapter is a PretendAdapter. Otherwise it stays null,
     * and the height and highlight steps are skipped.
     */
    public PretendAdapter adapter;

    public PretendHolder(ViewGroup parent) {
        super(parent, R.layout.my_item_app_info);
    }

    /**
     * Puts back bg_item regardless of the adapter's state, so a highlight can be cleared without a
     * full bind.
     */
    public void resetBackground() {
        layout_content.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_item));
    }

    @Override
    public void convert(PretendAppBean data, int position) {
        // The row height is taken again on each bind, as the adapter's width can arrive after the
        // row was made.
        if (adapter != null) {
            itemView.getLayoutParams().height = adapter.getSelectedIndex();
        }
        tv_name.setText(TextUtils.isEmpty(data.getAlias()) ? data.getName() : data.getAlias());
        GlideUtils.load2(iv_icon.getContext(), iv_icon, data.getIcon());
        // The badge is set both ways on every bind, so a reused holder does not keep a badge from
        // an earlier VIP item.
        v_vip.setVisibility(data.isVip() ? View.VISIBLE : View.GONE);
        refreshSelection();
    }

    /**
     * The colour my_select_app goes to the row whose getCurPosition() equals the adapter's
     * getPageSize(). If getPageSize() returns 4, only the holder at position 4 is highlighted;
     * every other row gets bg_item.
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
        // Row height comes from the adapter's getSelectedIndex, applied when the view is created
        // and again on each bind.
        if (getAdapter() instanceof PretendAdapter) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = ((PretendAdapter) getAdapter()).getSelectedIndex();
            itemView.setLayoutParams(params);
            adapter = (PretendAdapter) getAdapter();
        }
    }
}
