/*
 * Amount of an order for WeChat Pay, written by Gson as total and currency. total is an int count
 * of fen, so 9.90 is 990. No setter exists, so the shown code fixes currency at CNY.
 */
package com.alsano.club.module.module_pay.wx.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 订单金额,单位为分
 */
@Keep
public class AmountBean implements Serializable {
    @SerializedName("total")
    private int total;
    @SerializedName("currency")
    private String currency = "CNY";

    public AmountBean(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public String getCurrency() {
        return currency;
    }
}
