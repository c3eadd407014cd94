/*
 * Keeps the app-wide network client as an eagerly created singleton. init runs the base class
 * setup once before any request, and the custom interceptors it reports are the inherited list.
 */
package com.base.network.retrofit;

import com.module.frame.retrofit.BaseFrameRetrofit;

import java.util.List;

import okhttp3.Interceptor;

public class BaseRetrofit extends BaseFrameRetrofit {

    private static BaseRetrofit mInstance = new BaseRetrofit();

    public static BaseRetrofit getInstance() {
        return mInstance;
    }

    public static void init() {
        //网络
        getInstance().TalreViaInit();
    }

    /**
     * 添加自定义拦截器,可以重新权限等等操作，全局
     */
    @Override
    public List<Interceptor> provideCustomInterceptors() {
        return mInterceptorList;
    }
}
