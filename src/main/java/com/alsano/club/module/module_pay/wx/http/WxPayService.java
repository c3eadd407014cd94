/*
 * Declares the network call that creates an app payment order. A WxPlay is sent as the request
 * body, the Authorization header value is passed in on each call, and the reply arrives as an
 * Observable of WxPlayResult.
 */
package com.alsano.club.module.module_pay.wx.http;

import com.alsano.club.module.module_pay.wx.bean.WxPlay;
import com.alsano.club.module.module_pay.wx.bean.WxPlayResult;
import com.yanxuwen.talrevia_annotations.annotation.method.Headers;
import com.yanxuwen.talrevia_annotations.annotation.method.POST;
import com.yanxuwen.talrevia_annotations.annotation.param.Body;
import com.yanxuwen.talrevia_annotations.annotation.param.Header;
import com.yanxuwen.talrevia_annotations.annotation.service.NetServiceClass;

import io.reactivex.Observable;

@NetServiceClass
public interface WxPayService {


    @Headers({"Accept:application/json"})
    @POST("https://api.mch.weixin.qq.com/v3/pay/transactions/app")
    Observable<WxPlayResult> addOrder(@Header("Authorization")String auth, @Body WxPlay payParams);

}
