/*
 * Binds one row of a three-column VIP comparison table: a name column, a normal column and a VIP
 * column. convert sets weight, size, text and colour on every bind from the row bean. Because both
 * branches of each choice are written, a recycled view never keeps the styling of the row it
 * showed before. Title rows differ from body rows only in weight and size.
 */
package com.alsano.club.module.my.adapter.holder.vip;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.bean.VipContentBean;

import skin.support.content.res.SkinCompatResources;

public class VipContentHolder extends BaseNewViewHolder<VipContentBean> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;

    @BindView(R2.id.tv_normal)
    public TextView tv_normal;

    @BindView(R2.id.tv_vip)
    public TextView tv_vip;

    public VipContentHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.my_item_vip_content);
    }

    @Override
    public void convert(VipContentBean data, int pos) {
        // Title rows get fake bold on the paint rather than a bold typeface, so the font stays the
        // same and only the glyph drawing is thickened.
        tv_name.getPaint().setFakeBoldText(data.isTitle());
        tv_normal.getPaint().setFakeBoldText(data.isTitle());
        tv_vip.getPaint().setFakeBoldText(data.isTitle());

        // A bare number passed to setTextSize is in sp, so a title row is 15sp and a body row is
        // 12sp.
        tv_name.setTextSize(data.isTitle() ? 15 : 12);
        tv_normal.setTextSize(data.isTitle() ? 15 : 12);
        tv_vip.setTextSize(data.isTitle() ? 15 : 12);

        tv_name.setText(data.getName1());
        tv_normal.setText(data.getName2());
        tv_vip.setText(data.getName3());

        // A colour resource of 0 means no colour was given. The column then falls back to
        // bg_item_content, read through SkinCompatResources so it follows the active skin. A
        // non-zero id is resolved directly from the app resources instead.
        tv_name.setTextColor(data.getColorRes1() == 0 ? SkinCompatResources.getColor(context, R.color.bg_item_content) : context.getResources().getColor(data.getColorRes1()));
        tv_normal.setTextColor(data.getColorRes2() == 0 ? SkinCompatResources.getColor(context, R.color.bg_item_content) : context.getResources().getColor(data.getColorRes2()));
        tv_vip.setTextColor(data.getColorRes3() == 0 ? SkinCompatResources.getColor(context, R.color.bg_item_content) : context.getResources().getColor(data.getColorRes3()));
    }
}
