package com.alsano.club.third.service.http;

import com.alsano.club.third.qq.bean.QQUserInfo;
import com.alsano.club.third.wx.bean.WxToken;
import com.alsano.club.third.wx.bean.WxUserInfo;
import com.yanxuwen.talrevia_annotations.annotation.method.GET;
import com.yanxuwen.talrevia_annotations.annotation.param.Query;
import com.yanxuwen.talrevia_annotations.annotation.service.NetServiceClass;

import io.reactivex.Observable;

/**
 * 描述：- 获取第三方用户信息的接口
 */
@NetServiceClass
public interface UserInfoService {

    /**
     * - 获取微信token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WxToken> getWxToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * - 获取微信用户信息
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUserInfo> getWxInfo(@Query("access_token") String token, @Query("openid") String openid);

    /**
     * - 获取QQ用户信息
     */
    @GET("https://graph.qq.com/user/get_user_info")
    Observable<QQUserInfo> getQQInfo(@Query("access_token") String token, @Query("oauth_consumer_key") String appId, @Query("openid") String openid);
}
