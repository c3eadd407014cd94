/*
 * Trash-list holder for cloud pictures that adds a countdown label. After the base trash holder
 * has bound the picture, convert compares the current time with the bean's delete time. It then
 * shows the number of days left, shows "即将删除" when no days remain, or hides the label when the
 * delete time is still in the future.
 */
package com.alsano.club.module.cloud.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.TimeUtils;
import com.alsano.club.module.cloud.R2;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.adapter.holder.picture.TrashPictureBaseHolder;

/**
 * 云Viewholder
 */
public class CloudTrashPictureHolder extends TrashPictureBaseHolder<CloudPictureBean> {

    @BindView(R2.id.tv_del_time)
    public TextView tv_del_time;

    public CloudTrashPictureHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void convert(CloudPictureBean data, int pos) {
        super.convert(data, pos);
        tv_del_time.setVisibility(View.VISIBLE);
        if (System.currentTimeMillis() > data.getDelTime()) {
            // The count is 30 minus the day difference. For example, if getDiffDay reports 12, the
            // label reads "18天". A difference of 30 or more gives zero or less and shows "即将删除".
            long m = 30 - TimeUtils.getDiffDay(System.currentTimeMillis(), data.getDelTime());
            if (m > 0) {
                tv_del_time.setText("" + m + "天");
            } else {
                tv_del_time.setText("即将删除");
            }
        } else {
            // A delete time later than now hides the label.
            tv_del_time.setVisibility(View.GONE);
        }

    }
}
