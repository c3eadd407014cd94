/*
 * Fills one cloud-capacity row with its name, capacity count, validity period and expiry date.
 * Once the expiry time has passed, it covers the row with a mask and an expiry mark. All values
 * come from the CloudCapacity passed to convert and are formatted through string resources.
 */
package com.alsano.club.module.my.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.CloudCapacity;
import com.base.utils.TimeUtils;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.R2;

public class CloudDetailsHolder extends BaseNewViewHolder<CloudCapacity> {
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_capacity)
    public TextView tv_capacity;
    @BindView(R2.id.tv_duration)
    public TextView tv_duration;
    @BindView(R2.id.tv_expiration_time)
    public TextView tv_expiration_time;
    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R2.id.v_mask)
    public View v_mask;
    @BindView(R2.id.iv_expiration_sign)
    public View iv_expiration_sign;

    public CloudDetailsHolder(ViewGroup parent) {
        super(parent, R.layout.my_item_cloud_details);
    }

    @Override
    public void convert(CloudCapacity data, int position) {
        tv_name.setText(data.getName());
        tv_capacity.setText(String.format(context.getResources().getString(R.string.my_cloud_capacity), data.getCount()));
        // A positive getDay() is shown in days with my_effective_duration2; zero or a negative
        // value falls back to getDuration() with my_effective_duration.
        if (data.getDay() > 0) {
            tv_duration.setText(String.format(context.getResources().getString(R.string.my_effective_duration2), data.getDay()));
        } else {
            tv_duration.setText(String.format(context.getResources().getString(R.string.my_effective_duration), data.getDuration()));
        }
        tv_expiration_time.setText(String.format(context.getResources().getString(R.string.my_expiration_time), TimeUtils.getDate(data.getExpirationTime(), "yyyy-MM-dd")));
        // Expiry is compared with System.currentTimeMillis, so getExpirationTime() is treated as
        // epoch milliseconds. A time equal to now already counts as expired, which shows the mask
        // and the expiry mark.
        v_mask.setVisibility(data.getExpirationTime() > System.currentTimeMillis() ? View.GONE : View.VISIBLE);
        iv_expiration_sign.setVisibility(data.getExpirationTime() > System.currentTimeMillis() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView() {
        super.initView();
    }

}
