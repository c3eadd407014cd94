/*
 * ARouter provider contract for ads: an init call taking a Context and a string, then
 * interstitial, rewarded and splash loads that report back through Kotlin Function0 and Function1
 * callbacks, the Function1 ones carrying a Boolean.
 */
package com.base.arouter.service;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface IAdService extends IProvider {
    void initAd(Context context, String str);

    void loadInterstitial(Activity activity, Function1<Boolean, Unit> function1);

    void loadReward(Activity activity, String tag, Function0<Unit> function0, Function1<Boolean, Unit> function1);

    void loadSplash(Activity activity, ViewGroup container, Function0<Unit> function0);

}
