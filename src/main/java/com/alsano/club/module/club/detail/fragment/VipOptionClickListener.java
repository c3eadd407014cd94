/*
 * Handles the confirm button of the capacity popup by opening a two-item list, buy VIP (type 1) or
 * buy cloud album capacity (type 2). The chosen item goes to VipOptionItemClickListener, which
 * reads this object's service and fragment.
 */
package com.alsano.club.module.club.detail.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.base.arouter.service.IMyService;
import com.base.bean.ListData;
import com.base.pop.ListPop;

import java.util.ArrayList;
import java.util.List;

public class VipOptionClickListener implements View.OnClickListener {
    public final IMyService service;
    public final Fragment fragment;

    public VipOptionClickListener(ClubPicturePhotoFragment fragment, IMyService service) {
        this.fragment = fragment;
        this.service = service;
    }

    public VipOptionClickListener(ClubPictureVideoFragment fragment, IMyService service) {
        this.fragment = fragment;
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        List<ListData> list = new ArrayList<>();
        list.add(new ListData(1, "购买VIP", true));
        list.add(new ListData(2, "购买云相册容量", true));
        // The fragment's context is read when the button is clicked, not when the popup is built.
        ListPop.show(fragment.getContext(), list, new VipOptionItemClickListener(this));
    }
}
