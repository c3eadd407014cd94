/*
 * Shows a picture from the trash list: on top of the base holder's display it adds a label with
 * the days left before removal, worked out from the item's delete time and the current clock.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.TimeUtils;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.TrashPictureBean;

/**
 * 图片垃圾箱
 */
public class TrashPictureHolder extends TrashPictureBaseHolder<TrashPictureBean> {

    @BindView(R2.id.tv_del_time)
    public TextView tv_del_time;

    public TrashPictureHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void convert(TrashPictureBean item, int position) {
        super.convert(item, position);
        // Made visible on every bind, because a previous convert on this same holder may have
        // hidden it.
        tv_del_time.setVisibility(View.VISIBLE);
        if (System.currentTimeMillis() > item.getDelTime()){
            // 计算天数
            long day = 30 - TimeUtils.getDiffDay(System.currentTimeMillis(), item.getDelTime());
            if (day > 0){
                tv_del_time.setText(day + "天");
            }else {
                tv_del_time.setText("即将删除");
            }
        }else {
            // A delete time equal to or later than the current time hides the label.
            tv_del_time.setVisibility(View.GONE);
        }
    }
}
