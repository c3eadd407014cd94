/*
 * Gson-mapped user profile whose openid, nickname and headimgurl are filled from the JSON keys of
 * the same names; there are no setters, so the values come only from deserialization.
 */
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
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("headimgurl")
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
