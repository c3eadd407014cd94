/*
 * Shows a section heading in the VIP list. convert copies the bean's title into tv_name, and
 * initView thickens the heading's glyphs.
 */
package com.alsano.club.module.my.adapter.holder.vip;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.bean.VipTitleBean;

public class VipTitleHolder extends BaseNewViewHolder<VipTitleBean> {

    @BindView(R2.id.tv_name)
    public TextView tv_name;

    public VipTitleHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.my_item_vip_title);
    }

    @Override
    public void convert(VipTitleBean data, int pos) {
        tv_name.setText(data.getTitle());
    }

    @Override
    public void initView() {
        super.initView();
        // Filling and stroking each glyph with a 0.7-pixel stroke makes the text slightly heavier
        // than regular without changing the typeface.
        tv_name.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_name.getPaint().setStrokeWidth(0.7f);
    }
}
