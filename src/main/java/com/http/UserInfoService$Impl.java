/*
 * Each UserInfoService method hands HttpManager's invoke the interface class, its own name as a
 * string and its arguments, and returns what invoke gives, typed as the method's Observable.
 */
package com.http;

import com.alsano.club.third.qq.bean.QQUserInfo;
import com.alsano.club.third.service.http.UserInfoService;
import com.alsano.club.third.wx.bean.WxToken;
import com.alsano.club.third.wx.bean.WxUserInfo;
import com.talrevia.HttpManager;

import io.reactivex.Observable;

/**
 * The implementation of UserInfoService that ApiClient loads by name.
 */
public class UserInfoService$Impl implements UserInfoService {

    @Override
    public Observable<WxToken> getWxToken(String appid, String secret, String code, String grant_type) {
        // Arguments go on in the order of the parameter list, so reordering the parameters changes
        // what reaches invoke.
        return HttpManager.getInstance().invoke(UserInfoService.class, "getWxToken", appid, secret, code, grant_type);
    }

    @Override
    public Observable<WxUserInfo> getWxInfo(String token, String openid) {
        return HttpManager.getInstance().invoke(UserInfoService.class, "getWxInfo", token, openid);
    }

    @Override
    public Observable<QQUserInfo> getQQInfo(String token, String appId, String openid) {
        return HttpManager.getInstance().invoke(UserInfoService.class, "getQQInfo", token, appId, openid);
    }
}
