/*
 * Holder of a prepay result. @SerializedName maps only prepay_id, so Gson reads appId, partnerId,
 * nonceStr, timestamp and sign under their Java names, or the setters fill them. Every field is a
 * plain String with no checks, and a value never set stays null.
 */
package com.alsano.club.module.module_pay.wx.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信下单结果,补全签名后用于调起支付
 */
public class WxPlayResult implements Serializable {
    @SerializedName("prepay_id")
    private String prepayId;
    private String appId;
    private String partnerId;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
