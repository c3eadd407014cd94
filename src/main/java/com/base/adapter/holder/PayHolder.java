/*
 * Shows one payment option, chosen by an integer code, as an icon loaded through GlideUtils plus a
 * fixed label.
 */
package com.base.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.module.base.R;
import com.module.base.R2;

/**
 * description：支付方式
 */
public class PayHolder extends BaseNewViewHolder<Integer> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;

    public PayHolder(ViewGroup parent) {
        super(parent, R.layout.item_pay);
    }

    @Override
    public void convert(Integer data, int position) {
        // Only codes 0 and 1 are mapped, each to its own drawable and label. Any other code sets
        // neither view, so a recycled holder keeps its earlier icon and text.
        switch (data) {
            case 0:
                GlideUtils.load(iv_icon.getContext(), iv_icon, R.drawable.icon_wx);
                tv_name.setText("微信支付");
                break;
            case 1:
                GlideUtils.load(iv_icon.getContext(), iv_icon, R.drawable.icon_zhifubao);
                tv_name.setText("支付宝支付");
                break;
        }
    }
}
