/*
 * ARouter-registered ad service. It reads ad unit ids from the AdGroMore section of ConfigBean and
 * forwards each call to a ThirdImpl that is created on first use. The type field chooses between
 * two id sets: 0 picks the first getters, and any other value picks the "2" variants. It is 1 here
 * and nothing in this class changes it. Setup happens in initAd, while init is empty.
 * Interstitials are skipped when CommonUtils.isShowAd() is false.
 */
package com.module.service;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.arouter.service.IAdService;
import com.base.bean.AdGroMoreConfig;
import com.base.bean.ConfigBean;
import com.base.utils.CommonUtils;
import com.module.ad.impl.ThirdImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ARouter uses this path to locate and create this service.
 */
@Route(path = "/AD_Module/S_AdService")
public class AdServiceImpl implements IAdService {
    private ThirdImpl delegateAd;  //具体方法实现的地方
    private int type = 1;

    /**
     * The delegate is built once and reused; the int overload ignores its argument and always
     * returns a new ThirdImpl.
     */
    private ThirdImpl getDelegateAd() {
        if (delegateAd == null) {
            delegateAd = getDelegateAd(type);
        }
        return delegateAd;
    }

    private ThirdImpl getDelegateAd(int type) {
        return new ThirdImpl();
    }

    @Override
    public void initAd(Context context, String channel) {
        ConfigBean configBean = ConfigBean.getInstance();
        AdGroMoreConfig adGroMore = configBean.getAdGroMore();
        String appId = type == 0 ? adGroMore.getAppId() : adGroMore.getAppId2();
        getDelegateAd().initAd(context, appId, channel);
    }

    @Override
    public void loadInterstitial(Activity activity, final Function1<Boolean, Unit> onResult) {
        //如果不启动广告，直接返回true
        if (!CommonUtils.isShowAd()) {
            // When ads are disabled, the caller is told the ad succeeded and the delegate is never
            // touched.
            if (onResult != null)
                onResult.invoke(true);
            return;
        }
        ConfigBean configBean = ConfigBean.getInstance();
        AdGroMoreConfig adGroMore = configBean.getAdGroMore();
        String cpId = type == 0 ? adGroMore.getCpId() : adGroMore.getCpId2();
        getDelegateAd().loadInterstitial(activity, cpId, onResult);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, Function0<Unit> onFinished) {
        ConfigBean configBean = ConfigBean.getInstance();
        String splashId = type == 0 ? configBean.getAdGroMore().getSplashId() : configBean.getAdGroMore().getSplashId2();
        // The fallback splash id applies only to type 0; otherwise an empty string is passed.
        String doudiId = type == 0 ? configBean.getAdGroMore().getSplashDoudiId() : "";
        getDelegateAd().loadSplash(activity, container,splashId, doudiId, onFinished);
    }


    @Override
    public void loadReward(Activity activity, String extra, Function0<Unit> onShow, Function1<Boolean, Unit> onResult) {
        AdGroMoreConfig adGroMore = ConfigBean.getInstance().getAdGroMore();
       String videoId= type == 0 ? adGroMore.getVideoId() : adGroMore.getVideoId2();

        getDelegateAd().loadReward(activity,videoId,extra, onShow, onResult);
    }

    /**
     * Left empty; the ad SDK is set up through initAd, which needs a channel.
     */
    @Override
    public void init(Context context) {

    }
}
