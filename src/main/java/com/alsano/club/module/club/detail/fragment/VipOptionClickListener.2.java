package com.alsano.club.module.club.detail.fragment;

import android.view.View;

import com.base.arouter.service.IMyService;
import com.base.bean.ListData;
import com.base.pop.ListPop;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm action of the capacity dialog; opens a list of two purchase choices. Their type ids 1
 * and 2 must match VipOptionItemListener.
 */
public class VipOptionClickListener implements View.OnClickListener {
    public final ClubPictureVideoFragment fragment;
    public final IMyService service;

    public VipOptionClickListener(ClubPictureVideoFragment fragment, IMyService service) {
        this.fragment = fragment;
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        List<ListData> data = new ArrayList<>();
        data.add(new ListData(1, "购买VIP", true));
        data.add(new ListData(2, "购买云相册容量", true));
        // The list uses the fragment's context at click time.
        ListPop.show(fragment.getContext(), data, new VipOptionItemListener(this));
    }
}
