/*
 * Lets a module supply its own list of OkHttp interceptors.
 */
package com.module.frame.retrofit;

import java.util.List;

import okhttp3.Interceptor;

/**
 * @描述 提供自定义拦截器的接口
 */

public interface IExtendInterceptors {

    List<Interceptor> provideCustomInterceptors();
}
