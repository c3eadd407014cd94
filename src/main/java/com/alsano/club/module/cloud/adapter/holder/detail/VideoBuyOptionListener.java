/*
 * Acts on the option picked from VideoBuyClickListener's list. Id 1 calls startVipActivity and id
 * 2 calls startPayCloudActivity, both with the holder's context.
 */
package com.alsano.club.module.cloud.adapter.holder.detail;

import com.base.arouter.service.IMyService;
import com.base.bean.ListData;
import com.base.pop.ListPop;

public class VideoBuyOptionListener implements ListPop.Listener {

    public final VideoBuyClickListener buyClickListener;

    public VideoBuyOptionListener(VideoBuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    @Override
    public void onClick(ListData data) {
        if (data.getType() == 1) {
            //购买VIP
            IMyService service = buyClickListener.service;
            // A null service makes the choice do nothing, and ids other than 1 or 2 are ignored.
            if (service != null) {
                service.startVipActivity(buyClickListener.holder.context);
            }
        } else if (data.getType() == 2) {
            //购买容量
            IMyService service = buyClickListener.service;
            if (service != null) {
                service.startPayCloudActivity(buyClickListener.holder.context);
            }
        }
    }
}
