/*
 * Opens a screen for the option picked in the VIP list: type 1 starts the VIP screen and type 2
 * the cloud-capacity purchase screen, both through the owning listener's service and fragment
 * context. Other types, or a null service, do nothing.
 */
package com.alsano.club.module.club.detail.fragment;

import com.base.bean.ListData;
import com.base.pop.ListPop;

public class VipOptionItemClickListener implements ListPop.Listener{
    public final VipOptionClickListener clickListener;

    public VipOptionItemClickListener(VipOptionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(ListData listData) {
        if (listData.getType() == 1) {
            if (clickListener.service != null) {
                clickListener.service.startVipActivity(clickListener.fragment.getContext());
            }
        } else if (listData.getType() == 2) {
            if (clickListener.service != null) {
                clickListener.service.startPayCloudActivity(clickListener.fragment.getContext());
            }
        }
    }
}
