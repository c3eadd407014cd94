/*
 * One row of the member benefit comparison for a multi-type list adapter. name1 to name3 are the
 * three cells, and colorRes1 to colorRes3 are the color resource ids of those cells. getItemType
 * always returns 2, which keeps rows apart from VipTitleBean headers of type 1 in the same list.
 * The title flag is stored on the row but does not change its item type.
 */
package com.alsano.club.module.my.bean;

import androidx.annotation.ColorRes;
import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 会员权益对比的一行: 功能、免费版、会员版
 */
@Keep
public class VipContentBean implements Serializable, MultiItemEntity {

    private boolean title;

    private String name1;

    private String name2;

    private String name3;

    /**
     * Color resource ids, not color values. An id that is never set stays 0.
     */
    @ColorRes
    private int colorRes1;

    @ColorRes
    private int colorRes2;

    @ColorRes
    private int colorRes3;

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public int getColorRes1() {
        return colorRes1;
    }

    public void setColorRes1(int colorRes1) {
        this.colorRes1 = colorRes1;
    }

    public int getColorRes2() {
        return colorRes2;
    }

    public void setColorRes2(int colorRes2) {
        this.colorRes2 = colorRes2;
    }

    public int getColorRes3() {
        return colorRes3;
    }

    public void setColorRes3(int colorRes3) {
        this.colorRes3 = colorRes3;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
