/*
 * Holds the parameters of an app payment order. Gson reads and writes it under the snake_case JSON
 * names in its annotations, so outTradeNo maps to out_trade_no. It is Serializable, and @Keep
 * stops shrinking tools from removing or renaming its members.
 */
package com.alsano.club.module.module_pay.wx.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class WxPlay implements Serializable {
    @SerializedName("mchid")
    private String mchid;      //商户id
    @SerializedName("description")
    private String description;      //商品描述
    @SerializedName("out_trade_no")
    private String outTradeNo;         //订单号
    @SerializedName("notify_url")
    private String notifyUrl;
    @SerializedName("appid")
    private String appid;      //appid
    @SerializedName("amount")
    private AmountBean amount;      //支付金额

    public AmountBean getAmount() {
        return amount;
    }

    public String getAppid() {
        return appid;
    }

    public String getDescription() {
        return description;
    }

    public String getMchid() {
        return mchid;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setAmount(AmountBean amount) {
        this.amount = amount;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
