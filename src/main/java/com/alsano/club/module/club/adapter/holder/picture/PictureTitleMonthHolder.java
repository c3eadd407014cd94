/*
 * Binds a month section header. convert formats the PictureTitleMonth time as month only when it
 * falls in the current year, and as year plus month otherwise. initView thickens the header text
 * with a fill-and-stroke paint.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import com.alsano.club.module.club.R;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.TimeUtils;
import com.alsano.club.module.club.bean.title.PictureTitleMonth;

public class PictureTitleMonthHolder extends BaseNewViewHolder<PictureTitleMonth> {
    @BindView(3575)
    public TextView tv_name;
    @BindView(3121)
    public View layout_10;

    public PictureTitleMonthHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.club_item_pictrue_title);
    }

    @Override
    public void convert(PictureTitleMonth pictureTitleMonth, int position) {

        // The time is compared against the current clock on each bind. Example: a header from an
        // earlier year uses the yyyy年MM月 pattern, while one from this year drops the year.
        if (TimeUtils.isSameYear(pictureTitleMonth.getTime(), System.currentTimeMillis())) {
            tv_name.setText(TimeUtils.getDate(pictureTitleMonth.getTime(), "MM月"));
        } else {
            tv_name.setText(TimeUtils.getDate(pictureTitleMonth.getTime(), "yyyy年MM月"));

        }
    }

    @Override
    public void initView() {
        super.initView();
        tv_name.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_name.getPaint().setStrokeWidth(0.7f);
    }
}
