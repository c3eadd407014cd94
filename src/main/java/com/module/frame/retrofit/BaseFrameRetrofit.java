/*
 * Keeps the base url in a static field shared by all subclasses and builds one OkHttpClient per
 * instance. That client has 30-second connect, read and write timeouts and the interceptors the
 * subclass returns from provideCustomInterceptors. TalreViaInit hands the client and base url to
 * HttpManager together with the RxJava call adapter and Gson converter factories. setBaseUrl must
 * be called before TalreViaInit, because the url is read at that moment.
 */
package com.module.frame.retrofit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.module.frame.converter.GsonConverterFactories;
import com.module.frame.converter.Rxjava2CallAdapterFactories;
import com.talrevia.HttpManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds the base url and the shared HTTP client; subclasses add their interceptors.
 */
public abstract class BaseFrameRetrofit implements IExtendInterceptors {

    private static String baseUrl;
    protected List<Interceptor> mInterceptorList = new ArrayList<>();
    private OkHttpClient okHttpClient;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Builds the client with the subclass's interceptors; runs once before any request.
     */
    public void TalreViaInit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        List<Interceptor> interceptors = provideCustomInterceptors();
        // A null list means no extra interceptors.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        okHttpClient = builder.build();
        HttpManager.getInstance().init(okHttpClient, baseUrl)
                .addCallAdapterFactory(Rxjava2CallAdapterFactories.create())
                .addConverterFactory(GsonConverterFactories.create());
    }

    public OkHttpClient getOkHttpClient() {
        // Builds the client lazily on first access; calling TalreViaInit again makes a new client
        // and reinitializes HttpManager.
        if (okHttpClient == null) {
            TalreViaInit();
        }
        return okHttpClient;
    }
}
