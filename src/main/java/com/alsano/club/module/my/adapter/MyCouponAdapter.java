/*
 * Coupon list adapter that draws every row with MyCouponHolder and keeps a selectMode flag.
 */
package com.alsano.club.module.my.adapter;

import android.view.ViewGroup;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.adapter.holder.coupon.MyCouponHolder;

import app.club.module.my.page.data.EmptyHolderB;

public class MyCouponAdapter extends BaseNewAdapter {
    public boolean selectMode;

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Each call posts an EmptyHolderB event, even when the flag does not change, so
        // subscribers can react to the mode switch.
        RxBus.getDefault().post(new EmptyHolderB());
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    @Override
    public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MyCouponHolder(parent);
    }
}
