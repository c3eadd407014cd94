/*
 * Binds a ClubTitle heading row by setting its name text and applying padding from the item to the
 * layout_10 container. initView draws the name with fill plus a thin stroke so it looks heavier.
 */
package com.alsano.club.module.club.adapter.holder;

import com.alsano.club.module.club.R;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.alsano.club.module.club.bean.ClubTitle;

/**
 * @title：首页部分-条目-标题
 */
public class ClubTitleHolder extends BaseNewViewHolder<ClubTitle> {
    @BindView(3575)
    public TextView tv_name;

    @BindView(3121)
    public View layout_10;

    public ClubTitleHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_club_title);
    }

    @Override
    public void convert(ClubTitle res, int position) {
        tv_name.setText(res.getName());
        // A side given as 0 keeps the padding the view has now; for example left 0 and top 20
        // keeps the current left and sets top to 20. On a reused row, "now" may be padding set for
        // an earlier item.
        layout_10.setPadding(res.getPaddingLeft() == 0 ? layout_10.getPaddingLeft() : res.getPaddingLeft(),
                res.getPaddingTop() == 0 ? layout_10.getPaddingTop() : res.getPaddingTop(),
                res.getPaddingRight() == 0 ? layout_10.getPaddingRight() : res.getPaddingRight(),
                res.getPaddingBottom() == 0 ? layout_10.getPaddingBottom() : res.getPaddingBottom());

    }

    @Override
    public void initView() {
        super.initView();
        tv_name.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // A 0.7 pixel stroke on top of the fill thickens the glyphs slightly without changing the
        // typeface.
        tv_name.getPaint().setStrokeWidth(0.7f);
    }
}
