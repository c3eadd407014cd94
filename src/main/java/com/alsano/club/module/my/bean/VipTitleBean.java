/*
 * Group header of the member benefit comparison. Item type 1 keeps it apart from the
 * VipContentBean rows, which return 2, in the same multi-type list.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 会员权益对比的分组标题
 */
@Keep
public class VipTitleBean implements Serializable, MultiItemEntity {

    private String title;

    public VipTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
