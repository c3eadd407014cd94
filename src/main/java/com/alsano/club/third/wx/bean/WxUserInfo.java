package com.alsano.club.third.wx.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：- 微信用户信息
 */
@Keep
public class WxUserInfo {
    @SerializedName("openid")
    private String openid;
    @SerializedName("headimgurl")
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
