/*
 * Handles the confirm button of the image holder's capacity prompt. It shows a two-option list,
 * and the chosen option goes to ImgBuyOptionListener.
 */
package com.alsano.club.module.cloud.adapter.holder.detail;

import android.view.View;

import com.base.arouter.service.IMyService;
import com.base.bean.ListData;
import com.base.pop.ListPop;

import java.util.ArrayList;
import java.util.List;

public class ImgBuyClickListener implements View.OnClickListener {

    public final CloudPictureDetailImgHolder holder;
    public final IMyService service;

    public ImgBuyClickListener(CloudPictureDetailImgHolder holder, IMyService service) {
        this.holder = holder;
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        List<ListData> data = new ArrayList<>();
        // Ids 1 and 2 are what ImgBuyOptionListener switches on, so the two classes must stay in
        // step.
        data.add(new ListData(1, "购买VIP", true));
        data.add(new ListData(2, "购买云相册容量", true));
        ListPop.show(holder.context, data, new ImgBuyOptionListener(this));
    }
}
