/*
 * Gson-mapped token response whose access_token and openid keys fill the two fields by name;
 * nothing in the class sets them, so only deserialization does.
 */
package com.alsano.club.third.wx.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：- 微信授权凭证
 */
@Keep
public class WxToken {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("openid")
    private String openid;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenid() {
        return openid;
    }
}
