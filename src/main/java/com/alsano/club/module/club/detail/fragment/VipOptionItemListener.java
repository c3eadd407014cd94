/*
 * Handles a choice from a `ListPop` list: type 1 opens the VIP screen and type 2 opens the cloud
 * pay screen. Both use the click listener's service and its fragment's context. Any other type, or
 * a null service, does nothing.
 */
package com.alsano.club.module.club.detail.fragment;

import com.base.bean.ListData;
import com.base.pop.ListPop;

public class VipOptionItemListener implements ListPop.Listener {

    public final VipOptionClickListener clickListener;

    public VipOptionItemListener(VipOptionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(ListData bean) {
        if (bean.getType() == 1) {
            if(clickListener.service != null){
                clickListener.service.startVipActivity(clickListener.fragment.getContext());
            }
        } else if (bean.getType() == 2) {
            if(clickListener.service != null){
                clickListener.service.startPayCloudActivity(clickListener.fragment.getContext());
            }
        }
    }
}
